package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PrivacyAlertPopupWindow extends BasePopupView {

    public PrivacyAlertPopupWindow(Context context) {
        super(context);
    }
}
