/*
 * The card behind the marquee and the points countdown. Two independent timers run on the view's
 * own message queue: switchText swaps between the two marquee strings every 3 s once
 * setMarqueeText has run, and finish calls the listener 30 s after setOnCountDownFinishListener.
 * The countdown's state lives in endTime while it runs and in remaining while paused, and at most
 * one of them is non-zero. pauseCountDown moves the time left from endTime to remaining, and
 * resumeCountDown moves it back, so the finish call fires once the running time adds up to the
 * full 30 s.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;

/**
 * The points card: shows its two texts in turn and counts 30 s down once a listener is set.
 */
public class TodayNewsCardView extends FrameLayout {
    private static final long COUNT_DOWN = 30_000;
    private static final long SWITCH_INTERVAL = 3_000;

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final TextView mTvMarquee;
    private String[] texts;
    private int shown;
    private OnCountDownFinishListener listener;
    /** Uptime at which the running countdown ends; 0 when none runs. */
    private long endTime;
    /** Time left of a paused countdown; 0 when none is paused. */
    private long remaining;

    /**
     * Flips shown between 0 and 1 and posts itself again. It only runs after setMarqueeText has
     * filled texts.
     */
    private final Runnable switchText = new Runnable() {
        @Override
        public void run() {
            // 1 - shown maps 0 to 1 and 1 to 0, so the two texts alternate.
            shown = 1 - shown;
            mTvMarquee.setText(texts[shown]);
            postDelayed(this, SWITCH_INTERVAL);
        }
    };

    /**
     * Clears endTime before notifying, so a pause called from the listener finds no countdown
     * running.
     */
    private final Runnable finish = () -> {
        endTime = 0;
        listener.onFinish();
    };

    public TodayNewsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_today_news_card, this, true);
        mTvMarquee = findViewById(R.id.tv_marquee);
    }

    public void setMarqueeText(String title, String text) {
        texts = new String[]{title, text};
        shown = 0;
        mTvMarquee.setText(title);
        // Drops any pending swap first, so calling this again restarts the 3 s cycle instead of
        // running two cycles at once.
        removeCallbacks(switchText);
        postDelayed(switchText, SWITCH_INTERVAL);
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.listener = listener;
        // Clears any running or paused countdown, so each new listener gets a fresh 30 s.
        destroyCountDown();
        start(COUNT_DOWN);
    }

    public void pauseCountDown() {
        if (endTime == 0) return;
        // Example: a pause 12 s into a 30 s run stores 18000. The floor of 1 keeps a countdown
        // whose end has passed, but whose finish has not run yet, counted as paused. Without it
        // the value would be 0 or less, and resume would ignore it.
        remaining = Math.max(1, endTime - SystemClock.uptimeMillis());
        removeCallbacks(finish);
        endTime = 0;
    }

    public void resumeCountDown() {
        if (remaining == 0) return;
        start(remaining);
        remaining = 0;
    }

    public void destroyCountDown() {
        removeCallbacks(finish);
        endTime = 0;
        remaining = 0;
    }

    private void start(long millis) {
        // Uses uptime, which stops during deep sleep, to match the clock that postDelayed counts
        // on.
        endTime = SystemClock.uptimeMillis() + millis;
        postDelayed(finish, millis);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(switchText);
    }
}
