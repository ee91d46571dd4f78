package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class LikesAndCollectionsPopupWindow extends BasePopupView {

    public LikesAndCollectionsPopupWindow(Context context, String a, String b, String c) {
        super(context);
    }
}
