/*
 * A titled popup whose text line joins the three given counts, in order, into one string separated
 * by slashes.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

public class LikesAndCollectionsPopupWindow extends TitledPopupWindow {

    public LikesAndCollectionsPopupWindow(Context context, String likes, String collections, String likesAndCollections) {
        super(context, "获赞与收藏", "获赞 " + likes + " / 收藏 " + collections + " / 获赞与收藏 " + likesAndCollections);
    }
}
