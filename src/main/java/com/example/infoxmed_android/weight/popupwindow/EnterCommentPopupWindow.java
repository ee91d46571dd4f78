package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class EnterCommentPopupWindow extends BasePopupView {

    public EnterCommentPopupWindow(Context context) {
        super(context);
    }
}
