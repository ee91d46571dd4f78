package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class ReportingPopupWindow extends BasePopupView {

    public ReportingPopupWindow(Context context) {
        super(context);
    }
}
