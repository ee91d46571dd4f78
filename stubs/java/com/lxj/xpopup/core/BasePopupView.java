// Stand-in for XPopup's BasePopupView: a popup's content shown in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;
    /**
     * Set by XPopup.Builder: focus the first EditText, the window's gravity, the window's animation.
     */
    public boolean autoFocusEditText;
    public int gravity = Gravity.CENTER;
    public boolean animate = true;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * The popup's own layout, inflated into this view on the first show.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once, after the layout is inflated: the place to find and wire its views.
     */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            if (!animate) {
                window.setWindowAnimations(0);
            }
            onCreate();
            if (autoFocusEditText) {
                for (View view : getFocusables(FOCUS_FORWARD)) {
                    if (view instanceof EditText) {
                        view.requestFocus();
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        break;
                    }
                }
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
