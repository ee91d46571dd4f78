package com.example.infoxmed_android.util;

import android.content.Context;

public class SpecialDialog {

    public interface DialogClickListener {
        void dismiss();

        void sure();
    }

    public SpecialDialog(Context context, String img) {
    }

    public void setDialogClickListener(DialogClickListener listener) {
    }

    public void show() {
    }
}
