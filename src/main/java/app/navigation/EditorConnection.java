package app.navigation;

import android.inputmethodservice.InputMethodService;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

/**
 * The editor's InputConnection as the key logic uses it: a cache of the text before the cursor and the expected
 * selection, kept in step with what is committed, deleted and sent.
 */
public final class EditorConnection {
    /** A slow answer from the editor keeps the extra work off for this long. */
    public static final long SLOW_CONNECTION_MS = 10000L;
    private static final int MAX_CACHED = 1024;

    public final InputMethodService service;
    public InputConnection connection;
    public final StringBuilder committedText = new StringBuilder();
    public int selectionStart = -1;
    public int selectionEnd = -1;
    public long lastSlowTime;
    private int batchDepth;

    public EditorConnection(InputMethodService service) {
        this.service = service;
    }

    public boolean isConnected() {
        return connection != null;
    }

    /** Takes the editor's selection and reloads the cached text before the cursor, as at the start of input. */
    public void reload(int newSelStart, int newSelEnd) {
        selectionStart = newSelStart;
        selectionEnd = newSelEnd;
        committedText.setLength(0);
        connection = service.getCurrentInputConnection();
        CharSequence text = readTextBeforeCursor(3, MAX_CACHED, 0, 1000L);
        if (text != null) {
            committedText.append(text);
        }
    }

    public void beginBatchEdit() {
        if (++batchDepth == 1) {
            connection = service.getCurrentInputConnection();
            if (isConnected()) {
                connection.beginBatchEdit();
            }
        }
    }

    public void endBatchEdit() {
        if (batchDepth <= 0) {
            return;
        }
        if (--batchDepth == 0 && isConnected()) {
            connection.endBatchEdit();
        }
    }

    public CharSequence readTextBeforeCursor(int operation, int n, int flags, long timeout) {
        connection = service.getCurrentInputConnection();
        if (!isConnected()) {
            return null;
        }
        long startTime = SystemClock.uptimeMillis();
        CharSequence text = connection.getTextBeforeCursor(n, flags);
        checkLag(operation, timeout, startTime);
        return text;
    }

    public CharSequence textAfterCursor() {
        connection = service.getCurrentInputConnection();
        if (!isConnected()) {
            return null;
        }
        long startTime = SystemClock.uptimeMillis();
        CharSequence text = connection.getTextAfterCursor(1, 0);
        checkLag(1, 200L, startTime);
        return text;
    }

    /** Notes the time of an editor answer slower than the timeout, so that later work can be skipped. */
    public boolean checkLag(int operation, long timeout, long startTime) {
        long duration = SystemClock.uptimeMillis() - startTime;
        if (duration < timeout) {
            return false;
        }
        Log.w("RichInputConnection", "Slow InputConnection: operation " + operation + " took " + duration + " ms.");
        lastSlowTime = SystemClock.uptimeMillis();
        return true;
    }

    public void commitText(CharSequence text, int newCursorPosition) {
        committedText.append(text);
        if (selectionStart >= 0) {
            selectionStart += text.length();
            selectionEnd = selectionStart;
        }
        if (isConnected()) {
            connection.commitText(text, newCursorPosition);
        }
    }

    public void deleteBefore(int length) {
        int cached = committedText.length();
        committedText.setLength(Math.max(0, cached - length));
        if (selectionStart >= 0) {
            selectionStart = Math.max(0, selectionStart - length);
            selectionEnd = Math.max(0, selectionEnd - length);
        }
        if (isConnected()) {
            connection.deleteSurroundingText(length, 0);
        }
    }

    /** Sends a key event; the cache follows the delete, enter and digit keys that the key logic sends. */
    public void sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int code = event.getKeyCode();
            if (code == KeyEvent.KEYCODE_DEL) {
                if (selectionEnd != selectionStart && selectionStart >= 0) {
                    selectionEnd = selectionStart;
                } else if (committedText.length() > 0) {
                    committedText.setLength(committedText.length() - 1);
                    if (selectionStart > 0) {
                        selectionStart--;
                        selectionEnd = selectionStart;
                    }
                }
            } else if (code == KeyEvent.KEYCODE_ENTER) {
                committedText.append('\n');
            } else if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9) {
                committedText.append((char) ('0' + code - KeyEvent.KEYCODE_0));
            }
        }
        connection = service.getCurrentInputConnection();
        if (isConnected()) {
            connection.sendKeyEvent(event);
        }
    }
}
