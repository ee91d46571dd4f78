package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class ChartLiteraturePopupWindow extends BasePopupView {

    public ChartLiteraturePopupWindow(Context context) {
        super(context);
    }
}
