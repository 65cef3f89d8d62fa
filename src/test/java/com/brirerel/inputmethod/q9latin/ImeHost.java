package com.brirerel.inputmethod.q9latin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import app.navigation.KeyCodes;

import com.android.inputmethod.keyboard.MainKeyboardView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

/** The system's part for the keyboard under Robolectric: the window token, starting input on a field, touches on keys. */
final class ImeHost {
    private ImeHost() {
    }

    /** A page with one text field that has the focus. */
    static EditText focusedField() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(page.get());
        page.get().setContentView(field);
        page.windowFocusChanged(true);
        field.requestFocus();
        return field;
    }

    /** The keyboard created, bound and started on the field, as the system starts it. */
    static LatinIME start(EditText field) throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        attach(ime);
        startInput(ime, field);
        return ime;
    }

    /** Gives the service its window token, as the system does when it binds an input method. */
    @SuppressWarnings("unchecked")
    static void attach(LatinIME ime) throws Exception {
        IBinder token = new Binder();
        Field field = InputMethodService.class.getDeclaredField("mToken");
        field.setAccessible(true);
        field.set(ime, token);
        Object window = ime.getWindow();
        Method setToken = window.getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(window, token);
        // The service's requests to the system: a request to hide is answered as the system does, by hiding it.
        Field ops = InputMethodService.class.getDeclaredField("mPrivOps");
        ops.setAccessible(true);
        Object privOps = ops.get(ime);
        Class<?> opsType = Class.forName("com.android.internal.inputmethod.IInputMethodPrivilegedOperations", true,
                InputMethodService.class.getClassLoader());
        Object system = Proxy.newProxyInstance(opsType.getClassLoader(), new Class<?>[]{opsType}, (proxy, method, args) -> {
            if (method.getName().equals("hideMySoftInput")) {
                new Handler(Looper.getMainLooper()).post(ime::hideWindow);
            } else if (method.getName().equals("asBinder")) {
                return token;
            }
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof CompletableFuture) {
                    ((CompletableFuture<Object>) arg).complete(null);
                }
            }
            Class<?> type = method.getReturnType();
            return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
        });
        privOps.getClass().getMethod("set", opsType).invoke(privOps, system);
    }

    /** Starts input on the field and shows the keyboard. */
    static void startInput(LatinIME ime, EditText field) {
        EditorInfo info = new EditorInfo();
        InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
        method.startInput(field.onCreateInputConnection(info), info);
        ime.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The keyboard view shown: the keys, or the symbol palette's number pad. */
    static MainKeyboardView shownKeyboard(LatinIME ime) {
        MainKeyboardView pad = ime.symbolPalettes == null ? null : ime.symbolPalettes.findViewById(R.id.symbole_q9number_keyboard);
        return pad != null && pad.isShown() ? pad : ime.keyboardSwitcher.mainKeyboardView;
    }

    /** A tap on the key with this label (any case) or code, on the keyboard view shown. */
    static void press(LatinIME ime, String labelOrCode) {
        MainKeyboardView view = shownKeyboard(ime);
        Keyboard.Key found = null;
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // A digit or # is the 9-key panel's key for it, whatever candidate the key shows.
            if (labelOrCode.length() == 1 && key.codes[0] == KeyCodes.PANEL_BASE + labelOrCode.charAt(0)) {
                found = key;
                break;
            }
        }
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (found != null) {
                break;
            }
            if (key.label != null && key.label.toString().equalsIgnoreCase(labelOrCode)
                    || String.valueOf(key.codes[0]).equals(labelOrCode)) {
                found = key;
                break;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("no key " + labelOrCode);
        }
        int x = view.getPaddingLeft() + found.x + found.width / 2;
        int y = view.getPaddingTop() + found.y + found.height / 2;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(MainKeyboardView view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user selects part of the field's text; the system tells the input method. */
    static void select(LatinIME ime, EditText field, int start, int end) {
        int oldStart = field.getSelectionStart();
        int oldEnd = field.getSelectionEnd();
        field.setSelection(start, end);
        ime.onUpdateSelection(oldStart, oldEnd, start, end, -1, -1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A hardware key, as "ctrl+c": the key goes down with Ctrl held. */
    static void hardwareKey(LatinIME ime, String keys) {
        String[] parts = keys.toLowerCase().split("\\+");
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + parts[parts.length - 1].toUpperCase());
        int meta = keys.toLowerCase().startsWith("ctrl+") ? KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON : 0;
        long now = SystemClock.uptimeMillis();
        ime.onKeyDown(code, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, meta));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device's speech recognition service: installed, and named by the system's voice_recognition_service setting. */
    static void installRecognizer(Context context) {
        ComponentName component = new ComponentName("com.android.recognition", "com.android.recognition.RecognitionService");
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = component.getPackageName();
        service.serviceInfo.name = component.getClassName();
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("android.speech.RecognitionService"), service);
        Settings.Secure.putString(context.getContentResolver(), "voice_recognition_service", component.flattenToString());
    }

    /** The recognition service hears the text, or fails with a SpeechRecognizer error code. */
    static void voice(String heard, int error) {
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        if (heard != null) {
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(heard)));
            recognizer.triggerOnResults(results);
        } else {
            recognizer.triggerOnError(error);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
