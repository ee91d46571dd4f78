package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TodayNewsCardView extends FrameLayout {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public TodayNewsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeText(String title, String text) {
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
    }

    public void pauseCountDown() {
    }

    public void resumeCountDown() {
    }

    public void destroyCountDown() {
    }
}
