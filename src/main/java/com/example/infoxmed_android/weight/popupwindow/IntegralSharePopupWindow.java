/*
 * A titled popup with a fixed title and no text line.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class IntegralSharePopupWindow extends TitledPopupWindow {

    public IntegralSharePopupWindow(Context context) {
        super(context, "分享积分", null);
    }
}
