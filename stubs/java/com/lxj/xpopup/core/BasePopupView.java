// Stand-in for XPopup's BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        return this;
    }

    public void dismiss() {
    }
}
