/*
 * Taps buttons on the debug TestActivity and inspects the dialog each opens. tap clicks a button
 * by child index, drains the main looper and returns the newest dialog, which must be showing;
 * click presses a view inside a dialog and requires that it closes. The tests check titles, text,
 * focus, window gravity, animation and the image viewer's pages.
 */
package com.example.infoxmed_android.test;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.AppRunner;
import com.example.infoxmed_android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenPopupsTest {
    private TestLinearLayout buttons;

    @Before
    public void setUp() throws Exception {
        // Buttons are addressed by their position in this row, so reordering it breaks the indexes
        // below.
        buttons = AppRunner.launch(TestActivity.class, null).get().findViewById(R.id.testLinearLayout);
    }

    private Dialog tap(int index) {
        buttons.getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
        // Only the newest dialog is returned; dialogs from earlier taps are not closed here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void popupsShowTheirTitlesAndSettings() {
        int[] index = {1, 7, 8, 10, 11, 17, 20};
        // Parallel to index: the button at index[i] must open a dialog titled titles[i].
        String[] titles = {"社区举报弹窗", "文献图表", "评论弹窗", "评论长按", "获赞与收藏", "隐私协议弹窗", "分享积分"};
        for (int i = 0; i < index.length; i++) {
            assertEquals(titles[i], text(tap(index[i]), R.id.tv_popup_title));
        }
        assertEquals("获赞 1 / 收藏 1 / 获赞与收藏 1", text(tap(11), R.id.tv_popup_text));
        Dialog comment = tap(8);
        assertTrue(comment.findViewById(R.id.et_popup_comment).isFocused());
        // Masking with SOFT_INPUT_MASK_STATE keeps only the state bits, dropping any adjust flags
        // on the window.
        assertEquals(LayoutParams.SOFT_INPUT_STATE_VISIBLE,
                comment.getWindow().getAttributes().softInputMode & LayoutParams.SOFT_INPUT_MASK_STATE);
        assertEquals(Gravity.BOTTOM, tap(17).getWindow().getAttributes().gravity);
        assertEquals(Gravity.CENTER, tap(10).getWindow().getAttributes().gravity);
        // Zero means the window has no animation; the default popup keeps a nonzero one.
        assertEquals(0, tap(20).getWindow().getAttributes().windowAnimations);
        assertNotEquals(0, tap(1).getWindow().getAttributes().windowAnimations);
        click(tap(1), R.id.tv_popup_close);
    }

    @Test
    public void imageViewerAndPromoDialog() {
        // The popup view is the dialog's content, so it is the first child of
        // android.R.id.content, and its first child is the ViewPager.
        ViewGroup popup = (ViewGroup) ((ViewGroup) tap(6).findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) popup.getChildAt(0);
        assertEquals(5, pager.getAdapter().getCount());
        click(tap(0), R.id.iv_special);
        click(tap(0), R.id.tv_special_close);
    }
}
