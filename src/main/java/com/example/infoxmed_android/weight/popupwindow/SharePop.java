package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class SharePop extends BasePopupView {

    public SharePop(Context context, String title, String desc, String url, String icon, boolean flag) {
        super(context);
    }
}
