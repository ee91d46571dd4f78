/*
 * Opens DocumentDetailsActivity against the stub server and checks its AI views: the streamed
 * interpretation, its EventBus handling and copy button, stopping the reply when the screen goes
 * away, and the translation tabs with their page-view reports. open clears the server's records,
 * launches the screen for a document id and remembers the controller so teardown can destroy what
 * a test left open. Rendering is debounced, so checks go through shows or waitFor, which keep
 * advancing the main looper until the expected text appears.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.AppRunner;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.DocumentDetailsActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AiChatViewsTest {
    private final List<ActivityController<?>> launched = new ArrayList<>();

    private ActivityController<DocumentDetailsActivity> open(String id) throws Exception {
        AppRunner.server().clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentDetailsActivity.class).putExtra("id", id);
        ActivityController<DocumentDetailsActivity> controller = AppRunner.launch(DocumentDetailsActivity.class, intent);
        launched.add(controller);
        return controller;
    }

    /**
     * EventBus.getDefault() outlives the test: the views let go of it, and its main-thread queue
     * is emptied before Robolectric drops the looper's messages.
     */
    @After
    public void closeScreens() {
        // Screens a test already destroyed itself are skipped, so each is torn down once.
        launched.stream().filter(c -> !c.get().isDestroyed()).forEach(c -> c.pause().stop().destroy());
        shadowOf(getMainLooper()).idle();
    }

    /** Waits, letting the 40 ms render debounce pass, until the shown text contains part. */
    private static boolean shows(TextView view, String part) throws InterruptedException {
        return AppRunner.waitFor(() -> {
            // Each poll advances the paused looper's clock by 50 ms, more than the debounce, so a
            // pending render has run before the text is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return view.getText().toString().contains(part);
        });
    }

    @Test
    public void streamedInterpretationRendersAndCopies() throws Exception {
        FragmentActivity activity = open("1").get();
        TextView markdown = activity.findViewById(R.id.markdownView);
        FrameLayout frame = activity.findViewById(R.id.frameLayout);
        assertTrue(shows(markdown, "文献 1 的解读"));
        assertTrue(shows(markdown, "结论需结合临床审慎应用。"));
        // The end-of-stream marker must not leak into the text, and the frame stays empty and
        // hidden.
        assertFalse(markdown.getText().toString().contains("[stop]"));
        assertEquals(0, frame.getChildCount());
        assertEquals(View.GONE, frame.getVisibility());
        // The first ai/chat request must carry the intent's id as map.documentId.
        assertEquals("1", StubServer.get().records("ai/chat").get(0).body.getAsJsonObject("map").get("documentId").getAsString());

        // Of the two 1009 events, only the one whose bean carries 1 is shown, appended at the end
        // of the text; the one with 2 is ignored.
        EventBus.getDefault().post(new EventMessageBean(1009, new AiChatSpeedReadingBean("别的文献", 2)));
        EventBus.getDefault().post(new EventMessageBean(1009, new AiChatSpeedReadingBean("速读补充", 1)));
        shadowOf(getMainLooper()).idle();
        assertTrue(markdown.getText().toString().endsWith("速读补充"));
        assertFalse(markdown.getText().toString().contains("别的文献"));

        // a chunk with no content, and a view made as a layout file makes it, with no document
        EventBus.getDefault().post(new EventMessageBean(1059, new Gson().fromJson("{\"messageId\":\"m-1\"}", AiChartMessageBean.class)));
        // EventBus logs an exception thrown by a subscriber at error level under its own tag, so
        // no such log means the contentless chunk was handled.
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.type == Log.ERROR));
        AiChatInterpretationView bare = new AiChatInterpretationView(activity, (AttributeSet) null);
        // Built without a document, the view must not subscribe to EventBus.
        assertFalse(EventBus.getDefault().isRegistered(bare));

        activity.findViewById(R.id.tv_copy).performClick();
        shadowOf(getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button copies the whole rendered text and confirms with a toast.
        assertEquals(markdown.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("复制成功", toast.getText().toString());
    }

    @Test
    public void detachingStopsTheReply() throws Exception {
        ActivityController<DocumentDetailsActivity> controller = open("42");
        TextView markdown = controller.get().findViewById(R.id.markdownView);
        assertTrue(shows(markdown, "文献 42"));
        // No stop request goes out while the screen is alive; destroying it must send one.
        assertTrue(StubServer.get().records("ai/stopReply").isEmpty());
        controller.pause().stop().destroy();
        assertTrue(AppRunner.waitFor(() -> !StubServer.get().records("ai/stopReply").isEmpty()));
    }

    private static String page(FragmentActivity activity, int type) {
        // Finds the attached fragment whose type argument matches and reads its content text; null
        // until such a page has a view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.tv_content)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void translationTabsLoadAndCountPageViews() throws Exception {
        FragmentActivity activity = open("1").get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.translationViewPager);
        assertEquals(3, tabs.getTabCount());
        assertTrue(AppRunner.waitFor(() -> "全文翻译：二甲双胍可降低2型糖尿病患者的心血管事件风险。".equals(page(activity, 1))));
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        pager.setCurrentItem(0);
        // Visiting the other tabs and coming back loads the type 3 page and reports a page view
        // per tab.
        assertTrue(AppRunner.waitFor(() -> "Metformin lowers cardiovascular risk.\n二甲双胍降低心血管风险。".equals(page(activity, 3))));
        assertTrue(AppRunner.waitFor(() -> StubServer.get().records("system/putPageView").size() == 3));
        Set<String> ids = new TreeSet<>();
        StubServer.get().records("system/putPageView").forEach(r -> ids.add(r.body.get("id").getAsString()));
        // Set.equals compares contents, so order does not matter; together with the count of
        // three, each id appears exactly once.
        assertEquals(Set.of("AI$029$004", "AI$029$005", "AI$029$006"), ids);

        FragmentActivity unknown = open("999").get();
        // An unknown id shows the not-found text on the type 1 page.
        assertTrue(AppRunner.waitFor(() -> "文献不存在".equals(page(unknown, 1))));
    }
}
