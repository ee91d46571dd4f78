/*
 * A titled popup with a fixed title only.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class ReportingPopupWindow extends TitledPopupWindow {

    public ReportingPopupWindow(Context context) {
        super(context, "社区举报弹窗", null);
    }
}
