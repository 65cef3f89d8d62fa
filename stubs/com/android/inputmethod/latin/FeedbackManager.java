package com.android.inputmethod.latin;

import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;

/** Stand-in for the keyboard library's key feedback (no registry serves it): a key's click sound and haptic tap on a view. */
public final class FeedbackManager {
    private static final FeedbackManager INSTANCE = new FeedbackManager();

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    public void performFeedback(int code, View view) {
        if (view == null) {
            return;
        }
        view.playSoundEffect(SoundEffectConstants.CLICK);
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }
}
