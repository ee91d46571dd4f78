package com.example.infoxmed_android.test;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Reports a tap on its Nth child as OnListener(N).
 */
public class TestLinearLayout extends LinearLayout {

    public interface onListener {
        void OnListener(int index);
    }

    public TestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wires the children present now, so it is called after they are added.
     */
    public void setListener(onListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> listener.OnListener(index));
        }
    }
}
