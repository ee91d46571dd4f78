/*
 * Checks the app's generated view bindings and two custom widgets under Robolectric. One test
 * inflates each listed binding reflectively, then shows that bind reports a required view that is
 * gone; the other lays out a flow layout from one binding and taps an expanding text view from
 * another, sharing one inflater.
 */
package com.example.infoxmed_android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.ExpandTextView;
import com.example.infoxmed_android.weight.TikuFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Built from an activity driven through setup, so layouts inflate with a real activity
     * context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void everyBindingInflatesItsLayoutAndBindNamesAMissingView() throws Exception {
        Class<?>[] bindings = {ActivityMessageBinding.class, ActivityNotedDocumentsDetailsBinding.class,
                ActivityTestBinding.class, GuideTitleBarLayoutBinding.class, IncludeOpenBinding.class,
                ItemAiLeadingEdgeListBinding.class, ItenClassiFicationBinding.class,
                LayoutGeneratingPptErrorsBinding.class};
        for (Class<?> binding : bindings) {
            // inflate is static, hence the null receiver; a layout that fails to inflate surfaces
            // as an InvocationTargetException and fails the test.
            binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        }
        View row = ItemAiLeadingEdgeListBinding.inflate(inflater).getRoot();
        View view2 = row.findViewById(R.id.view2);
        ((ViewGroup) view2.getParent()).removeView(view2);
        Exception e = assertThrows(NullPointerException.class, () -> ItemAiLeadingEdgeListBinding.bind(row));
        assertTrue(e.getMessage().endsWith(":id/view2"));
    }

    @Test
    public void flowLayoutWrapsIntoRowsAndExpandTextViewTogglesOnTap() {
        TikuFlowLayout flow = GuideTitleBarLayoutBinding.inflate(inflater).flow;
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(inflater.getContext()), new ViewGroup.LayoutParams(40, 20));
        }
        // Width is fixed at 100 with three 40x20 children: two fit on row one (lefts 0 and 40, 80
        // px used), the third would need 120 so it wraps to top 20, giving height 40 when the
        // layout adds no spacing.
        flow.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        assertEquals(40, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(1).getLeft());
        assertEquals(20, flow.getChildAt(2).getTop());

        ExpandTextView text = ItenClassiFicationBinding.inflate(inflater).expandTextView;
        // The first tap expands to unlimited lines; the second collapses back to three.
        text.performClick();
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        text.performClick();
        assertEquals(3, text.getMaxLines());
    }
}
