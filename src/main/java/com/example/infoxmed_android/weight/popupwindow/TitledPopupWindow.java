/*
 * A popup with a title, an optional text line and a close control. Its constructor only stores the
 * strings. onCreate then writes them into the views of the layout named by getImplLayoutId, and
 * every subclass here reuses this class with its own title.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * The debug screen's popups: a title, an optional line of text and a close control (popup_titled).
 */
public class TitledPopupWindow extends BasePopupView {
    private final String title;
    private final String text;

    public TitledPopupWindow(Context context, String title, String text) {
        super(context);
        this.title = title;
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_titled;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_popup_title)).setText(title);
        // A null text leaves the text view as the layout declares it. Any non-null text, even an
        // empty one, is set and made visible.
        if (text != null) {
            TextView textView = findViewById(R.id.tv_popup_text);
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        }
        // The close control only dismisses, and no result is passed back to whoever opened the
        // popup.
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> dismiss());
    }
}
