package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import com.example.infoxmed_android.R;

/**
 * Holds the comment's edit text, the one a popup's auto focus finds.
 */
public class EnterCommentPopupWindow extends TitledPopupWindow {

    public EnterCommentPopupWindow(Context context) {
        super(context, "评论弹窗", null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.et_popup_comment).setVisibility(VISIBLE);
    }
}
