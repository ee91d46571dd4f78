package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class LikesAndCollectionsPopupWindow extends TitledPopupWindow {

    public LikesAndCollectionsPopupWindow(Context context, String a, String b, String c) {
        super(context, "获赞与收藏", "获赞 " + a + " / 收藏 " + b + " / 获赞与收藏 " + c);
    }
}
