/*
 * Builds the whole dialog in its constructor: it drops the title, sets the layout, has Glide load
 * the image into iv_special and wires both click handlers. The listener is read only when a tap
 * happens, so setDialogClickListener must be called before the dialog can be tapped, or the
 * handler meets a null listener.
 */
package com.example.infoxmed_android.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;

/**
 * Promo dialog: the image at img; a tap on it calls sure(), the close control dismiss(), and both close it.
 */
public class SpecialDialog extends Dialog {
    private DialogClickListener listener;

    public interface DialogClickListener {
        void dismiss();

        void sure();
    }

    public SpecialDialog(Context context, String img) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_special);
        ImageView image = findViewById(R.id.iv_special);
        Glide.with(context).load(img).into(image);
        image.setOnClickListener(v -> {
            // The listener runs first, then the dialog closes.
            listener.sure();
            dismiss();
        });
        findViewById(R.id.tv_special_close).setOnClickListener(v -> {
            listener.dismiss();
            dismiss();
        });
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }
}
