/*
 * Checks the keyboard's position and width as the adjust overlay sets them. Touches are sent
 * straight to the overlay, and the keyboard area's left and right edges are read back as fractions
 * of the input view's width; the stored fractions in ime.keyboardLocation are read as well. Most
 * tests begin with narrowToLeftHalf(), which pulls the bottom-right corner in by half and
 * confirms, so the frame starts at 0 to 0.5. Recreating the input view and restarting input, or a
 * configuration change, shows that the frame comes back from the stored location, not from the old
 * view.
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.brirerel.ui.DrawAdjustView;

import common.FloatingKeyboardLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard's place and size: the switch, the adjust overlay (drag, corner resize, Done, Reset) and the stored location. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLocationTest {
    private LatinIME ime;
    private EditText field;

    @Before
    public void startKeyboard() throws Exception {
        // JUnit runs this before each test, so every test gets a fresh field and service.
        field = ImeHost.focusedField();
        ime = ImeHost.start(field);
    }

    private DrawAdjustView overlay() {
        return ime.inputView.findViewById(R.id.drawAdjustView);
    }

    /**
     * Idles the main looper after each event, so layout and posted work finish before the next
     * event is sent.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down, one move and up: the overlay sees the whole displacement in a single move event.
     */
    private void drag(float x, float y, float dx, float dy) {
        DrawAdjustView overlay = overlay();
        touch(overlay, MotionEvent.ACTION_DOWN, x, y);
        touch(overlay, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(overlay, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** The keyboard area's left and right edge as fractions of the input view's width. */
    private float[] frame() {
        // Idles first so a pending layout pass has set the area's bounds before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View area = ime.inputView.findViewById(R.id.keyboardArea);
        float width = ime.inputView.getWidth();
        // For example, left 0 and right 540 in a 1080-wide view gives {0, 0.5}.
        return new float[]{area.getLeft() / width, area.getRight() / width};
    }

    /** The toolbar's keyboard-size item (or the adjust button) opens the overlay; the right edge is pulled in by half. */
    private void narrowToLeftHalf() {
        ime.inputView.relayoutDrawAdjust();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, overlay().getVisibility());
        int width = ime.inputView.getWidth();
        int height = ime.inputView.getHeight();
        // Grabs 2 px inside the bottom-right corner and moves it left by half the width; in a
        // 1080-wide view, from x 1078 to 538.
        drag(width - 2, height - 2, -width / 2f, 0);
        // Confirming hides the overlay and applies the new frame, as the next test's asserts
        // check.
        overlay().findViewById(R.id.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adjustDragResizeAndConfirmAreKeptWhenTheViewIsCreatedAgain() {
        assertArrayEquals(new float[]{0f, 1f}, frame(), 0.01f);
        narrowToLeftHalf();
        assertEquals(View.GONE, overlay().getVisibility());
        assertArrayEquals(new float[]{0f, 0.5f}, frame(), 0.01f);
        int keyboardWidth = ime.keyboardSwitcher.mainKeyboardView.getKeyboard().getMinWidth();
        // The keys are laid out again for the new width, within 2 px of half the view.
        assertEquals(ime.inputView.getWidth() / 2f, keyboardWidth, 2f);

        // A drag from the middle of the frame moves it a quarter to the right.
        ime.inputView.relayoutDrawAdjust();
        shadowOf(Looper.getMainLooper()).idle();
        int width = ime.inputView.getWidth();
        // Starts at a quarter of the width, the middle of the 0 to 0.5 frame, and moves by a
        // quarter: the frame keeps its width and becomes 0.25 to 0.75.
        drag(width / 4f, ime.inputView.getHeight() / 2f + 30, width / 4f, 0);
        overlay().findViewById(R.id.confirmButton).performClick();
        assertArrayEquals(new float[]{0.25f, 0.75f}, frame(), 0.01f);

        // A new input view holds no frame of its own, so the fractions checked next must come from
        // the stored location.
        ime.setInputView(ime.onCreateInputView());
        ImeHost.startInput(ime, field);
        assertArrayEquals(new float[]{0.25f, 0.75f}, frame(), 0.01f);
    }

    @Test
    public void switchMovesTheKeyboardToTheOtherSideAndKeepsIt() {
        narrowToLeftHalf();
        View switchButton = ime.inputView.findViewById(R.id.switchButton);
        // The switch's container is visible once the frame is narrower than the view.
        assertEquals(View.VISIBLE, ((View) switchButton.getParent()).getVisibility());
        switchButton.performClick();
        // Mirrors the frame: 0 to 0.5 becomes 0.5 to 1.
        assertArrayEquals(new float[]{0.5f, 1f}, frame(), 0.01f);

        ime.setInputView(ime.onCreateInputView());
        ImeHost.startInput(ime, field);
        assertArrayEquals(new float[]{0.5f, 1f}, frame(), 0.01f);
    }

    @Test
    public void theStoredLocationFollowsAScreenSizeChange() {
        narrowToLeftHalf();
        // The new qualifiers give a 480 dp wide screen; the fractions stay the same, so half of it
        // is 240 keyboard width.
        RuntimeEnvironment.setQualifiers("w480dp-h800dp");
        View before = ime.inputView;
        // The service makes its input view again for the new screen.
        ime.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
        // A configuration change must build a new input view, not resize the old one.
        assertNotSame(before, ime.inputView);
        assertEquals(480, ime.inputView.getWidth(), 1);
        assertArrayEquals(new float[]{0f, 0.5f}, frame(), 0.01f);
        assertEquals(240, ime.keyboardSwitcher.mainKeyboardView.getKeyboard().getMinWidth(), 2);
    }

    @Test
    public void aCornerDragStopsAtTheViewsEdgeAndTheMinimumWidth() {
        narrowToLeftHalf();
        ime.inputView.relayoutDrawAdjust();
        shadowOf(Looper.getMainLooper()).idle();
        int width = ime.inputView.getWidth();
        int height = ime.inputView.getHeight();
        // The bottom-right corner pulled far to the left stops at the minimum width.
        drag(width / 2f - 2, height - 2, -width, -height);
        // As the asserts show, the middle two values are the left and right edge fractions.
        float[] stored = ime.keyboardLocation.fractions();
        assertArrayEquals(new float[]{-1f, 0f, FloatingKeyboardLayout.MIN_WIDTH, 1f}, stored, 0.01f);
        // The bottom-left corner pulled beyond the screen stops at its edge.
        drag(2, height - 2, -width, 0);
        assertArrayEquals(new float[]{-1f, 0f, FloatingKeyboardLayout.MIN_WIDTH, 1f}, ime.keyboardLocation.fractions(), 0.01f);
        // A whole-frame drag beyond the right edge stops there.
        drag(width * 0.2f, height / 2f + 30, width, 0);
        assertArrayEquals(new float[]{-1f, 1f - FloatingKeyboardLayout.MIN_WIDTH, 1f, 1f}, ime.keyboardLocation.fractions(), 0.01f);
    }

    @Test
    public void resetRestoresTheDefaultLocation() {
        narrowToLeftHalf();
        ime.inputView.relayoutDrawAdjust();
        shadowOf(Looper.getMainLooper()).idle();
        overlay().findViewById(R.id.resetButton).performClick();
        // Zero tolerance: reset writes these exact fractions, not a near value.
        assertArrayEquals(new float[]{-1f, 0f, 1f, 1f}, ime.keyboardLocation.fractions(), 0f);
        assertArrayEquals(new float[]{0f, 1f}, frame(), 0.01f);
        // The overlay's resize handles are hidden once reset has run.
        assertEquals(View.GONE, ime.inputView.findViewById(R.id.resizeToolLeft).getVisibility());
    }
}
