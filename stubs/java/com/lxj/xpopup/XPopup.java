// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members
// that the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean autoFocusEditText;
        private int gravity = Gravity.CENTER;
        private boolean animate = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder autoFocusEditText(boolean autoFocus) {
            autoFocusEditText = autoFocus;
            return this;
        }

        /**
         * Bottom, the one position the app uses, becomes the window's gravity.
         */
        public Builder popupPosition(PopupPosition position) {
            gravity = Gravity.BOTTOM;
            return this;
        }

        /**
         * The dialog never drags: nothing to turn off.
         */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        /**
         * NoAnimation, the one animation the app names, shows the window without one.
         */
        public Builder popupAnimation(PopupAnimation animation) {
            animate = false;
            return this;
        }

        public <T extends BasePopupView> T asCustom(T popupView) {
            popupView.autoFocusEditText = autoFocusEditText;
            popupView.gravity = gravity;
            popupView.animate = animate;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            return asCustom(new ImageViewerPopupView(context, position, urls, listener, loader));
        }
    }
}
