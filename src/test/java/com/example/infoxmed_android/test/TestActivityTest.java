/*
 * Drives the debug TestActivity that the app launches first and checks what its buttons do: token
 * handling through preferences and the clipboard, resetting stored settings, opening a typed link,
 * and starting screens whose title bar shows the button's label. tap clicks a button by its
 * position in the row and drains the main looper so posted work and toasts land before the checks.
 */
package com.example.infoxmed_android.test;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.infoxmed_android.AppRunner;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.BonusPointsCollectionNoticeActivity;
import com.example.infoxmed_android.activity.home.DuplicateCheckingPicturesActivity;
import com.example.infoxmed_android.activity.home.EvidenceDecisionAssistantActivity;
import com.example.infoxmed_android.activity.home.OneKeyLoginActivity;
import com.example.infoxmed_android.activity.home.TodayMorningNewsActivity;
import com.example.infoxmed_android.activity.home.ViewBigPictureActivity;
import com.example.infoxmed_android.activity.my.MemberCenterActivity;
import com.example.infoxmed_android.activity.my.MyCreationHomeActivity;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private TestActivity activity;
    private EditText field;

    @Before
    public void setUp() throws Exception {
        // The cast fails unless the launcher activity is TestActivity.
        activity = (TestActivity) AppRunner.launchLauncher();
        // One text field feeds both the token buttons and the link button.
        field = activity.findViewById(R.id.et_context);
    }

    private void tap(int index) {
        ((TestLinearLayout) activity.findViewById(R.id.testLinearLayout)).getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String toast() {
        // Reads the message of the latest toast, so each check sees only the most recent one
        // shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void savesTheTokenAndCopiesItOnlyWhenLoggedIn() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // With no token stored, the copy button only shows a toast and the clipboard stays empty.
        tap(2);
        assertEquals("未登录", toast());
        assertFalse(clipboard.hasPrimaryClip());

        field.setText("token-1");
        // The save button stores the field's text under the token key, after which the copy button
        // puts it on the clipboard.
        tap(3);
        assertEquals("token-1", SpzUtils.getString("token"));
        tap(2);
        assertEquals("token-1", clipboard.getText().toString());
    }

    @Test
    public void resetsTheDepartmentAndFlagsNonMember() {
        // The getters below use defaults that differ from the expected values, so a key that was
        // removed rather than reset still fails.
        SPUtils.getInstance().put("choosing_department_type", 3);
        SpzUtils.putBoolean("isHy", true);
        tap(13);
        tap(14);
        assertEquals(0, SPUtils.getInstance().getInt("choosing_department_type", -1));
        assertFalse(SPUtils.getInstance().getBoolean("isHy", true));
    }

    @Test
    public void linkButtonOpensTheTypedLinkOrTellsWhyNot() {
        activity.findViewById(R.id.button).performClick();
        assertEquals("请输入链接", toast());

        field.setText("https://example.org/a");
        activity.findViewById(R.id.button).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // installed activity handles, so this third click exercises the app's failure path and its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.button).performClick();
        assertEquals("无法打开链接", toast());
    }

    @Test
    public void screenButtonsOpenScreensThatShowTheirTitleAndClose() {
        Object[][] screens = {
                {4, DuplicateCheckingPicturesActivity.class}, {5, EvidenceDecisionAssistantActivity.class},
                {9, ViewBigPictureActivity.class}, {12, MyCreationHomeActivity.class},
                {15, MemberCenterActivity.class}, {16, OneKeyLoginActivity.class}};
        for (Object[] screen : screens) {
            int index = (int) screen[0];
            tap(index);
            // getNextStartedActivity removes the intent it returns, so each loop turn sees only
            // the intent from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
            // The screen is built from the very intent the button sent, so any extras it needs are
            // present.
            Activity opened = Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(Activity.class), intent).setup().get();
            String label = ((TextView) ((TestLinearLayout) activity.findViewById(R.id.testLinearLayout)).getChildAt(index)).getText().toString();
            // Each screen must show the label of the button that opened it.
            assertEquals(label, ((TextView) opened.findViewById(R.id.tv_title_text)).getText().toString());
            // The title bar's left icon must finish the screen.
            opened.findViewById(R.id.iv_title_left).performClick();
            assertTrue(opened.isFinishing());
        }

        tap(18);
        assertEquals(TodayMorningNewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(19);
        // This intent is read from the application rather than the activity, so the notice screen
        // is expected to be started through the application context.
        Intent notice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BonusPointsCollectionNoticeActivity.class.getName(), notice.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(BonusPointsCollectionNoticeActivity.class, notice).setup().get();
        opened.findViewById(R.id.tv_notice).performClick();
        assertTrue(opened.isFinishing());
    }
}
