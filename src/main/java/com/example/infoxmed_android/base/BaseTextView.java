/*
 * A TextView adding no behaviour; its attrs constructor is the one layout inflation uses.
 */
package com.example.infoxmed_android.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaseTextView extends TextView {

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
