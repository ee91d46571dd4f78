package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class CommentActionPopupWindow extends BasePopupView {

    public CommentActionPopupWindow(Context context) {
        super(context);
    }
}
