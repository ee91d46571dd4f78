package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TikuFlowLayout extends LinearLayout {

    public TikuFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
