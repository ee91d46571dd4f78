package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class IntegralSharePopupWindow extends BasePopupView {

    public IntegralSharePopupWindow(Context context) {
        super(context);
    }
}
