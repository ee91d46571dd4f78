package com.example.infoxmed_android.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes ProcessLifecycleOwner: ON_STOP (no screen of the app is visible any more) runs onPause,
 * ON_START (the app is visible again) runs onResume.
 */
public class PageLifecycleListener implements LifecycleEventObserver {
    private final Runnable onPause;
    private final Runnable onResume;

    public PageLifecycleListener(Runnable onPause, Runnable onResume) {
        this.onPause = onPause;
        this.onResume = onResume;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            onPause.run();
        } else if (event == Lifecycle.Event.ON_START) {
            onResume.run();
        }
    }
}
