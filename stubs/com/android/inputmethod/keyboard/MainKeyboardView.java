/*
 * Draws keys with the framework KeyboardView and hands each press, release, key and text to a
 * KeyboardActionListener; unlike the library's view, it shows no key previews, ignores swipes and
 * always reports repeat count 0.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for the keyboard library's main keyboard view (no registry serves it). It is the framework's
 * KeyboardView, which draws the keys of a keyboard XML, and it hands every press on to a KeyboardActionListener
 * with the touch position.
 */
public class MainKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {
    private KeyboardActionListener listener = KeyboardActionListener.EMPTY_LISTENER;
    private int lastX;
    private int lastY;
    private boolean hoverActive;

    public MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    public boolean isHoverActive() {
        return hoverActive;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int action = event.getActionMasked();
        hoverActive = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE;
        return super.onHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = (int) event.getX();
        lastY = (int) event.getY();
        return super.onTouchEvent(event);
    }

    @Override
    public void onPress(int primaryCode) {
        listener.onPressKey(primaryCode, 0, true);
    }

    @Override
    public void onRelease(int primaryCode) {
        listener.onReleaseKey(primaryCode, false);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        listener.onCodeInput(primaryCode, lastX, lastY, false);
    }

    @Override
    public void onText(CharSequence text) {
        listener.onTextInput(text.toString());
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
