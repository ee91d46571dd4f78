package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandTextView extends TextView {

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
