/*
 * A titled popup with a fixed title and no text line.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class ChartLiteraturePopupWindow extends TitledPopupWindow {

    public ChartLiteraturePopupWindow(Context context) {
        super(context, "文献图表", null);
    }
}
