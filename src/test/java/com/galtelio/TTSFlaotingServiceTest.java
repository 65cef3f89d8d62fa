/*
 * Runs TTSFlaotingService under Robolectric and works its floating widget by hand. Clipboard
 * changes go through ClipboardManager, touches are dispatched to root_container, and the paused
 * main looper is advanced by set amounts of time so the widget's timers fire on cue. The tests
 * check the collapsed bubble's timeout, expanding into the speak buttons, dragging onto the remove
 * zone, and snapping to an edge, reading the service's floatingWidget, removeView, screenSize and
 * windowManager fields directly. The SpeechManager singleton's TextToSpeech is inspected through
 * its shadow.
 */
package com.galtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import common.SpeechManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TTSFlaotingServiceTest {
    private ServiceController<TTSFlaotingService> controller;
    private TTSFlaotingService service;
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        // The service is created and then started with flags 0 and start id 1, and idle(0) runs
        // whatever was posted during startup.
        controller = Robolectric.buildService(TTSFlaotingService.class).create().startCommand(0, 1);
        service = controller.get();
        clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        idle(0);
    }

    private void idle(long ms) {
        // idleFor moves the looper clock forward and runs the tasks due within ms; idle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void copy(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        idle(0);
    }

    private View view(int id) {
        return service.floatingWidget.findViewById(id);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // x and y are raw positions in root_container's frame, and the tests begin each drag at
        // 20,120, so moves are measured from that point.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view(R.id.root_container).dispatchTouchEvent(event);
        event.recycle();
        idle(0);
    }

    private WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) service.floatingWidget.getLayoutParams();
    }

    @Test
    public void clipboardChangeShowsTheBubbleUntilItsTimerEnds() {
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        // Two views are in the window manager once the service has started, and the bubble is
        // hidden until the clipboard changes.
        assertEquals(2, windows.getViews().size());
        assertEquals(View.GONE, view(R.id.collapse_view).getVisibility());

        copy("first");
        assertEquals(View.VISIBLE, view(R.id.collapse_view).getVisibility());
        // After 6100 ms the bubble's timer has ended and collapse_view is hidden again.
        idle(6100);
        assertEquals(View.GONE, view(R.id.collapse_view).getVisibility());
    }

    @Test
    public void aNewChangeRestartsTheTimerAndExpandingCancelsIt() {
        copy("first");
        // The second copy at 4000 ms restarts the timer, so at 8000 ms, 4000 ms after that copy,
        // the bubble still shows, and 2100 ms more hides it.
        idle(4000);
        copy("second");
        idle(4000);
        assertEquals(View.VISIBLE, view(R.id.collapse_view).getVisibility());
        idle(2100);
        assertEquals(View.GONE, view(R.id.collapse_view).getVisibility());

        copy("third");
        // A down and up at the same point act as a tap that expands the widget, and it is still
        // expanded 7000 ms later, so expanding stops the bubble's timer.
        touch(MotionEvent.ACTION_DOWN, 20, 120);
        touch(MotionEvent.ACTION_UP, 20, 120);
        idle(7000);
        assertEquals(View.VISIBLE, view(R.id.expanded_container).getVisibility());
        view(R.id.close_expanded_view).performClick();
        assertEquals(View.GONE, view(R.id.expanded_container).getVisibility());
    }

    @Test
    public void tapShowsTheButtonsThatSpeakTheClipboardInTheirLanguages() {
        copy("早晨");
        touch(MotionEvent.ACTION_DOWN, 20, 120);
        touch(MotionEvent.ACTION_UP, 20, 120);
        assertEquals(View.GONE, view(R.id.collapse_view).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.expanded_container).getVisibility());

        view(R.id.tts_cantones).performClick();
        TextToSpeech tts = SpeechManager.getInstance().textToSpeech;
        ShadowTextToSpeech speech = shadowOf(tts);
        // The engine binds after the first request; what was asked before is spoken then.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("早晨", speech.getLastSpokenText());
        // tts_cantones speaks the clip in zh-HK; the other two buttons switch the language to
        // Locale.CHINA and Locale.US and read the current clip.
        assertEquals(new Locale("zh", "HK"), speech.getCurrentLanguage());

        view(R.id.tts_chinese).performClick();
        assertEquals(Locale.CHINA, speech.getCurrentLanguage());
        copy("good morning");
        view(R.id.tts_english).performClick();
        assertEquals("good morning", speech.getLastSpokenText());
        assertEquals(Locale.US, speech.getCurrentLanguage());
    }

    @Test
    public void dragOntoTheRemoveZoneStopsTheService() {
        copy("text");
        touch(MotionEvent.ACTION_DOWN, 20, 120);
        // Holding the press for 700 ms without moving shows removeView.
        idle(700);
        assertEquals(View.VISIBLE, service.removeView.getVisibility());
        // Releasing at the bottom centre, 5 px above the screen edge, drops the widget on the
        // remove zone, and the service stops itself.
        touch(MotionEvent.ACTION_MOVE, service.screenSize.x / 2, service.screenSize.y - 5);
        touch(MotionEvent.ACTION_UP, service.screenSize.x / 2, service.screenSize.y - 5);
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Destroying the service removes every view it added to the window manager.
        controller.destroy();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().isEmpty());
        // A later copy no longer reaches the stopped service.
        view(R.id.collapse_view).setVisibility(View.GONE);
        copy("later");
        assertEquals(View.GONE, view(R.id.collapse_view).getVisibility());
    }

    @Test
    public void aDragElsewhereSnapsToTheNearerEdge() {
        copy("text");
        // Three quarters of the way across is right of centre, so the widget snaps to the right
        // edge, where x is the screen width minus the widget width.
        int right = service.screenSize.x * 3 / 4;
        touch(MotionEvent.ACTION_DOWN, 20, 120);
        touch(MotionEvent.ACTION_MOVE, right, 200);
        touch(MotionEvent.ACTION_UP, right, 200);
        // 600 ms is allowed to pass before the position is read.
        idle(600);
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertEquals(service.screenSize.x - service.floatingWidget.getWidth(), params().x);
        // y follows the drag: the finger moved from 120 to 200, 80 px down, and the expected value
        // adds that to a starting y of 100, giving 180.
        assertEquals(200 - 120 + 100, params().y);

        touch(MotionEvent.ACTION_DOWN, right, 200);
        touch(MotionEvent.ACTION_MOVE, 30, 200);
        touch(MotionEvent.ACTION_UP, 30, 200);
        idle(600);
        // Released at x 30, left of centre, the widget snaps to x 0.
        assertEquals(0, params().x);
    }
}
