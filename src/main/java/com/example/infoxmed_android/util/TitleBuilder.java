/*
 * Looks up the title text and left icon once in the constructor; each setter then changes one of
 * them and returns this, so calls chain. The activity's content must already be set, as
 * BaseActivity does before initView, or the lookups return null and the setters fail.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;

/**
 * Fills the title bar (layout_title_bar) that the activity's layout includes.
 */
public class TitleBuilder {
    private final TextView titleText;
    private final ImageView leftIco;

    public TitleBuilder(Activity activity) {
        titleText = activity.findViewById(R.id.tv_title_text);
        leftIco = activity.findViewById(R.id.iv_title_left);
    }

    public TitleBuilder setTitleText(String text) {
        titleText.setText(text);
        return this;
    }

    public TitleBuilder setLeftIco(int resId) {
        leftIco.setImageResource(resId);
        return this;
    }

    public TitleBuilder setLeftIcoListening(View.OnClickListener listener) {
        leftIco.setOnClickListener(listener);
        return this;
    }
}
