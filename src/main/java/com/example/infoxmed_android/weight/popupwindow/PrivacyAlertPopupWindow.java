/*
 * A titled popup with a fixed title and no text line.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class PrivacyAlertPopupWindow extends TitledPopupWindow {

    public PrivacyAlertPopupWindow(Context context) {
        super(context, "隐私协议弹窗", null);
    }
}
