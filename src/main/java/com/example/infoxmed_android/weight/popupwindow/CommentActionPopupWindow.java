/*
 * A titled popup with a fixed title and no text line.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class CommentActionPopupWindow extends TitledPopupWindow {

    public CommentActionPopupWindow(Context context) {
        super(context, "评论长按", null);
    }
}
