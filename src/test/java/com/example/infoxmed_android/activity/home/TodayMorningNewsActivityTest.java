/*
 * Drives the morning-news screen against the stub server. The tests check which page each tab
 * loads, how the JavaScript bridge handles messages, what the share popup sends and copies, and
 * how the points card's 30 s countdown pauses while the screen is off or the app is in the
 * background. Each test first presets the server's sign count, so the card's behaviour depends on
 * how many signs today already has.
 */
package com.example.infoxmed_android.activity.home;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.infoxmed_android.AppRunner;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.net.Urls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayMorningNewsActivityTest {
    private ActivityController<TodayMorningNewsActivity> controller;
    private TodayMorningNewsActivity activity;
    private View card;

    /** Launches the screen with the given number of signs already recorded today. */
    private void launch(int signs) throws Exception {
        // Clearing the stub's state keeps sign counts from one test out of the next.
        AppRunner.server().clear();
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < signs; i++) {
            // Each call posts an empty body, and close releases the response so the connection can
            // be reused.
            client.newCall(new Request.Builder().url(Urls.BASEURL + "todayBrief/putSign")
                    .post(RequestBody.create(new byte[0])).build()).execute().close();
        }
        controller = AppRunner.launch(TodayMorningNewsActivity.class, null);
        activity = controller.get();
        card = activity.findViewById(R.id.todayNewsCardView);
    }

    /** Destroying the screen cancels its countdown, which would otherwise outlive the test. */
    @After
    public void tearDown() {
        controller.close();
    }

    /**
     * idleFor moves Robolectric's clock forward and runs every task that falls due on the way, so
     * 31 s pass instantly.
     */
    private static void idle(long seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Each call consumes one recorded start and returns null once none are left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loadsPagesSwitchesTabsTakesPageMessagesAndHidesCardAtTen() throws Exception {
        // Ten signs already recorded: the test expects the card hidden, no notice after the
        // countdown time, and no further sign posted.
        launch(10);
        WebView webView = activity.findViewById(R.id.webView);
        // LocalDate.toString gives the ISO year-month-day form, so the URL is built for today.
        String today = LinkWeb.newsDetails + LocalDate.now();
        assertEquals(today, shadowOf(webView).getLastLoadedUrl());
        // The tab strip is the first child of the tab layout, and its children are the tabs in
        // order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.commonTabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(LinkWeb.historyNews, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_share).getVisibility());
        tabs.getChildAt(0).performClick();
        assertEquals(today, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_share).getVisibility());

        // window.info.jsCallApp, called off the UI thread as the WebView does
        TodayMorningNewsActivity info = (TodayMorningNewsActivity) shadowOf(webView).getJavascriptInterface("info");
        // A malformed message, a share message and a jump message. Only the jump is expected to
        // start an activity, as the VIEW intent followed by null shows.
        for (String json : new String[]{"not json", "{\"type\":\"share\"}", "{\"type\":\"jump\",\"url\":\"https://example.org\"}"}) {
            // Each message is sent on its own thread and joined before the next one, so they
            // arrive in order. Any UI work they post runs at the idle below.
            Thread page = new Thread(() -> info.jsCallApp(json));
            page.start();
            page.join();
        }
        shadowOf(getMainLooper()).idle();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org", view.getDataString());
        assertNull(started());

        // no hook tells when getJfCount has answered: a second of real time is ample on loopback
        long end = System.currentTimeMillis() + 1000;
        // A wall-clock condition makes waitFor just drain the looper for one real second while the
        // stub answers.
        AppRunner.waitFor(() -> System.currentTimeMillis() > end);
        // 31 s of looper time covers the full 30 s countdown.
        idle(31);
        assertEquals(View.GONE, card.getVisibility());
        assertNull(started());
        assertEquals(10, AppRunner.server().signs());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // the closed screen no longer follows the app going to the background and back
        LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = app.getObserverCount();
        controller.pause().stop().destroy();
        // Destroying the screen removes exactly one observer from the process lifecycle.
        assertEquals(observers - 1, app.getObserverCount());
    }

    @Test
    public void sharePopupSharesAndCopiesTheLink() throws Exception {
        launch(0);
        activity.findViewById(R.id.iv_share).performClick();
        // The popup is shown through posted work, so the looper is idled before the dialog is
        // looked up.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("百万科研人必看的精选早报！", ((TextView) dialog.findViewById(R.id.tv_share_title)).getText().toString());
        dialog.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The URL comes last in the shared text, so endsWith checks it without depending on the
        // title or description.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(LinkWeb.newsDetails + LocalDate.now()));
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy_link).performClick();
        // Only the URL is copied, with no title or description.
        assertEquals(LinkWeb.newsDetails + LocalDate.now(), activity.getSystemService(ClipboardManager.class).getText().toString());
    }

    @Test
    public void cardCountsDownToTheNoticePausingWithScreenAndApp() throws Exception {
        // With three signs recorded, the card is shown and its countdown runs.
        launch(3);
        // The card's visibility follows a network answer, so the test polls. Idling without a
        // duration does not move the clock.
        assertTrue(AppRunner.waitFor(() -> card.getVisibility() == View.VISIBLE));
        // One 3 s switch interval moves the marquee to its second text.
        idle(3);
        assertEquals("今日已得\n30 积分", ((TextView) card.findViewById(R.id.tv_marquee)).getText().toString());

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // 40 s with nothing started shows the countdown was paused while the screen was off, since
        // 40 s is longer than the whole countdown.
        idle(40);
        assertNull(started());
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(3);
        // the app goes to the background and comes back
        controller.pause().stop();
        idle(40);
        assertNull(started());
        // Running time so far is 3 + 3 s. The next 22 s bring it to 28, short of 30, and 2 more
        // reach 30 and start the notice.
        controller.restart().resume();
        idle(22);
        assertNull(started());
        idle(2);
        assertEquals(BonusPointsCollectionNoticeActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(View.GONE, card.getVisibility());
        // The fourth sign is posted after the countdown ends and arrives asynchronously, so the
        // test polls for it.
        assertTrue(AppRunner.waitFor(() -> AppRunner.server().signs() == 4));
    }
}
