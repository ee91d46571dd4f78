/*
 * A small round spinner built in code. The constructor sizes it to 24 dp, for example 48 px at
 * density 2, and starts a linear full turn every second that repeats until stopRotate cancels it.
 */
package com.example.infoxmed_android.weight.chat.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;

/**
 * A loading indicator that turns until stopRotate().
 */
public class AiChatIntelligentProgressBarView extends View {
    private final ObjectAnimator animator;

    public AiChatIntelligentProgressBarView(Context context) {
        super(context);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new FrameLayout.LayoutParams(size, size));
        setBackgroundResource(R.drawable.shape_ai_chat_loading);
        // Animates the view's rotation property from 0 to 360 degrees. The linear interpolator
        // keeps the speed even across each turn.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stopRotate() {
        animator.cancel();
    }
}
