/*
 * Runs the app inside Robolectric as a scripted user session driven by system properties, and
 * prints and draws the screen after each step. run() clears target/screens, stores the server
 * addresses in the settings store, optionally offers a Play update, then starts an activity, a
 * service or the keyboard host (startIme), and runs doStep, settle and show for each ';'-separated
 * step. doStep tries serviceStep first, then imeStep, then the activity steps on the head of
 * stack, which open and settle keep in Android's order. The shot, spoken, reported and
 * licenceCheck fields remember what was already printed, so each step prints only what is new.
 */
package com.brirerel.inputmethod.q9latin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.navigation.ComposeTestSupport;
import app.navigation.SettingsDataStoreKt;
import app.navigation.SettingsKey;
import app.navigation.KeyInputProcessor;
import app.navigation.NoticeServer;
import app.navigation.RegistrationResult;
import app.navigation.RegistrationState;
import com.android.inputmethod.keyboard.MainKeyboardView;
import app.navigation.SettingStore;
import app.navigation.ToolbarState;
import androidx.preference.PreferenceManager;
import java.nio.charset.StandardCharsets;
import app.navigation.VendorServer;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.WindowManager;
import common.SpeechManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.navigation.SettingsDataStoreKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The start command: runs the app in Robolectric as a user would.
 * -Dapp.start = an activity class name or a URI to view (default: the launcher activity);
 * -Dapp.server = a server stand-in class in stubs/ (no-argument constructor, address()) and the settings-store key its
 * address goes to, as CLASS=KEY (default app.navigation.LicenceServer=registration_url);
 * -Dapp.do = steps separated by ';': click:TEXT_OR_ID, type:ID_OR_LABEL=TEXT, slide:LABEL=VALUE (the slider under a label), back,
 * scroll, wait,
 * ime-enable / ime-select (the user enables or picks this keyboard in the system's pages),
 * clip:TEXT (text copied to the system clipboard), tap:ID (a touch on a view), drag:ID=X,Y (a view held and dragged to a
 * point on the screen). A service class as app.start is started as Android starts a declared service; its overlay
 * windows are then the screen. Text spoken aloud is printed after the step.
 * app.start=ime plays the system's part for the keyboard: a page with two text fields, the first focused, and this
 * input method started on it; key:LABEL_OR_CODE presses a key on the keyboard, hw:ctrl+c a hardware key with Ctrl;
 * the device has a speech recognition service: voice:TEXT is what it hears, voice-error:CODE its SpeechRecognizer error;
 * click:ID, tap:ID and drag:ID=[FROMX,FROMY,]X,Y also reach the keyboard's own views (points on its window).
 * -Dapp.gates=open begins the run behind the key logic's gates (its state code and integrity bytes, which nothing in
 * the program sets), as a test does; -Dapp.notice=ID=MESSAGE publishes a notice on the notice server stand-in;
 * -Dapp.licence=SERIAL=CODE stores a trial licence blob, as a registration leaves it, for the keyboard's licence checks.
 * -Dapp.play=VERSION[,PRIORITY[,STALENESS_DAYS]] is the update Google Play has (none unless given; Play is its libraries'
 * own fakes, PlayShadow); play:accept (the user accepts the update), play:download (its download starts) and resume (the
 * top page paused and resumed) move it on, and what Play shows is printed after each step.
 * After each step it prints the screen and writes target/screens/NN-step.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * The activity back stack with the top at the head (push and peek); top() and the activity
     * steps need at least one entry.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    /**
     * Counter for the two-digit prefix of the PNG names, raised for each image written, so the
     * files sort in step order.
     */
    private int shot;
    /**
     * Set by startService when app.start names a Service; serviceStep acts on overlay windows only
     * while this is set and no activity is on the stack, and stopService clears it.
     */
    private ServiceController<? extends Service> service;
    /**
     * Index into the engine's list of spoken texts, up to which lines have been printed.
     */
    private int spoken;
    /**
     * Set once the init callback has been delivered, so onInit runs only once.
     */
    private boolean engineBound;
    /**
     * Non-null only after startIme; imeStep and showKeyboard do nothing while it is null, and
     * screen() uses it to pass over the keyboard's own window.
     */
    private LatinIME ime;
    /**
     * The field the keyboard's input is started on; imeStep moves it when the focus moves.
     */
    private EditText editor;
    /**
     * Simple class name of the last registration state printed, so that a state is printed only
     * when it changes.
     */
    private String licenceCheck;
    /**
     * How many ErrorReporter log items have been printed already.
     */
    private int reported;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AsyncTasks run on the calling thread, so their work is done within the step that started
        // them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // listFiles gives null when the folder is missing, and then nothing is deleted.
        File[] old = new File("target/screens").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        // Split at the first '=' into class and key; the default gives LicenceServer and
        // "registration_url", and a value without '=' leaves no key.
        String[] server = System.getProperty("app.server", "app.navigation.LicenceServer=registration_url").split("=", 2);
        // The class needs a public no-argument constructor and an address() method returning a
        // String.
        Object stand = Class.forName(server[0]).getConstructor().newInstance();
        String address = (String) stand.getClass().getMethod("address").invoke(stand);
        // The address is written before anything starts, so the first screen already reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
                SettingsDataStoreKt.getSettingsDataStore(app), (MutablePreferences prefs, Continuation<? super Unit> c) -> {
                    prefs.set(PreferencesKeys.stringKey(server[1]), address);
                    return Unit.INSTANCE;
                }, done));
        // The stand-in vendor server (stubs/) answers the purchase pages; the setting points them at it.
        VendorServer vendor = new VendorServer(VendorServer.defaultCatalogue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(SettingsDataStoreKt.getSettingsDataStore(app),
                (MutablePreferences prefs, kotlin.coroutines.Continuation<? super kotlin.Unit> c) -> {
                    prefs.set(SettingsKey.PURCHASE_SERVER, vendor.address());
                    return kotlin.Unit.INSTANCE;
                }, cont));
        // "".split(",") gives one empty string, so no offer is made; "5,2" offers version 5 with
        // priority 2, and the staleness stays null.
        String[] play = System.getProperty("app.play", "").split(",");
        if (!play[0].isEmpty()) {
            PlayShadow.offer(app, Integer.parseInt(play[0].trim()), play.length > 1 ? Integer.parseInt(play[1].trim()) : 0,
                    play.length > 2 ? Integer.valueOf(play[2].trim()) : null);
        }
        String start = System.getProperty("app.start", "");
        Intent intent;
        // An empty app.start opens the launcher activity; a value with ':' is viewed as a URI, and
        // any other value names a class in this app.
        if (start.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else if (start.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(start));
        } else {
            intent = new Intent().setClassName(app, start);
        }
        // "ime" has no ':' and so makes a class-name intent, but startIme is used instead and the
        // intent is dropped.
        if (start.equals("ime")) {
            startIme();
        } else if (!startService(intent)) {
            open(intent);
        }
        // The start is settled before the first show, so activities it launched are already open.
        settle();
        show("start");
        String steps = System.getProperty("app.do", "");
        // Steps are trimmed and empty ones skipped, so a trailing ';' or spaces do no harm.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            doStep(step);
            settle();
            show(step);
        }
    }

    private void doStep(String step) {
        // The clipboard and overlay steps go first, and the keyboard's steps go before the page's,
        // so click: reaches the keyboard when it matches there.
        if (serviceStep(step)) {
            return;
        }
        if (imeStep(step)) {
            return;
        }
        // Read before the branches, so every step that gets this far needs an activity on the
        // stack.
        Activity top = top();
        if (step.equals("back")) {
            top.onBackPressed();
        } else if (step.equals("scroll")) {
            scroll(screen(top));
        } else if (step.equals("wait")) {
            // Moves the main looper's clock one second, so posts delayed by up to a second run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } else if (step.equals("resume")) {
            // Pauses and resumes the top page, so lifecycle callbacks such as Play's resume checks
            // run.
            stack.peek().pause().resume();
        } else if (step.equals("play:accept")) {
            PlayShadow.updates(app).userAcceptsUpdate();
        } else if (step.equals("play:download")) {
            PlayShadow.updates(app).downloadStarts();
        } else if (step.equals("ime-enable")) {
            // Registers this package's LatinIME as both installed and enabled, in the shadow
            // manager and in ENABLED_INPUT_METHODS, then lets observers run for 500 ms of looper
            // time.
            InputMethodInfo imi = new InputMethodInfo(app.getPackageName(), app.getPackageName() + ".LatinIME", "ime", null);
            InputMethodManager imm = (InputMethodManager) app.getSystemService(InputMethodManager.class);
            shadowOf(imm).setInputMethodInfoList(List.of(imi));
            shadowOf(imm).setEnabledInputMethodInfoList(List.of(imi));
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, imi.getId());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } else if (step.equals("ime-select")) {
            // The component in short flattened form goes into DEFAULT_INPUT_METHOD.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                    new ComponentName(app.getPackageName(), app.getPackageName() + ".LatinIME").flattenToShortString());
            // The picker closes and the page gets focus back.
            stack.peek().windowFocusChanged(true);
        } else if (step.startsWith("click:")) {
            // The target is matched against a view's id name, text or description. A disabled view
            // is only reported, a list row goes through its AdapterView, a plain view is clicked,
            // and otherwise the Compose content is searched.
            String target = step.substring(6);
            View view = findView(screen(top), target);
            if (view != null && !view.isEnabled()) {
                System.out.println("(disabled: " + target + ")");
            } else if (view != null && view.getParent() instanceof android.widget.AdapterView) {
                // A row of a list (a dialog's choices): the list hands the pick to its listener.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                // The row's adapter position and id are what the list's item-click listener
                // receives.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (view != null) {
                view.performClick();
            } else if (!clickCompose(screen(top), target)) {
                throw new IllegalArgumentException("nothing to click: " + target);
            }
        } else if (step.startsWith("slide:")) {
            // "Volume=3.6" sets a SeekBar to Math.round(3.6) = 4, while a Compose slider receives
            // 3.6 unchanged.
            String[] parts = step.substring(6).split("=", 2);
            View bar = findView(screen(top), parts[0]);
            if (bar instanceof android.widget.SeekBar) {
                ((android.widget.SeekBar) bar).setProgress(Math.round(Float.parseFloat(parts[1])));
                return;
            }
            // find scrolls the list until a node with SetProgress appears at or after the label.
            SemanticsNode slider = find(screen(top), parts[0], SemanticsActions.INSTANCE.getSetProgress());
            if (slider == null) {
                throw new IllegalArgumentException("no slider under " + parts[0]);
            }
            AccessibilityAction<Function1<Float, Boolean>> action = slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress());
            action.getAction().invoke(Float.parseFloat(parts[1]));
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            // An EditText gets its text set directly; otherwise the labelled Compose field on the
            // current screen is used.
            View view = findView(top.getWindow().getDecorView(), parts[0]);
            if (view instanceof EditText) {
                ((EditText) view).setText(parts[1]);
            } else if (!typeCompose(screen(top), parts[0], parts[1])) {
                throw new IllegalArgumentException("no field: " + parts[0]);
            }
        } else {
            // Unknown steps stop the run instead of being skipped.
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Starts the activity an intent names inside the app; other intents go to the system and are printed. */
    private void open(Intent intent) {
        // Explicit intents keep their component; implicit ones are resolved, and if they resolve
        // to nothing or to another package they are only printed.
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("-> system: " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // Explicit intents for another package are printed and not opened either.
        if (!component.getPackageName().equals(app.getPackageName())) {
            System.out.println("-> system: " + intent);
            return;
        }
        String name = component.getClassName();
        // ArrayDeque iterates from the head, so the search runs from the top down. With stack C,
        // B, A (C on top) and A opened with CLEAR_TOP, C and B are destroyed; with SINGLE_TOP as
        // well, A gets the intent and resumes, otherwise A is destroyed and a new A is built.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getClass().getName().equals(name)) {
                    while (stack.peek() != c) {
                        stack.pop().pause().stop().destroy();
                    }
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        c.pause().newIntent(intent).resume().windowFocusChanged(true);
                        System.out.println("-> " + name + " (brought to front)");
                        return;
                    }
                    stack.pop().pause().stop().destroy();
                    break;
                }
            }
        }
        // The old top loses focus and pauses before the new activity is built, and stops before
        // the new one is set up.
        if (!stack.isEmpty()) {
            stack.peek().windowFocusChanged(false).pause();
        }
        try {
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty()) {
                stack.peek().stop();
            }
            stack.push(controller);
            // setup takes the new activity through create, start and resume; focus is given after
            // that.
            controller.setup().windowFocusChanged(true);
            System.out.println("-> " + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is queued, follows started activities and finished ones, and gives focus to the top. */
    private void settle() {
        // A service that stopped itself is removed before the screen is read.
        stopService();
        // Work on other threads (a settings store writing its file) gets a moment to finish.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // At most 20 rounds; each round either opens started activities or pops a finished one,
        // and the loop returns once a round changes nothing.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric hands back the latest start first; they are opened in the order made.
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            if (!started.isEmpty()) {
                started.forEach(this::open);
                continue;
            }
            // A finishing top is destroyed and the page beneath it restarts, resumes and gets
            // focus; if nothing is left, the run reports the app closed.
            if (!stack.isEmpty() && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("(app closed)");
                    return;
                }
                stack.peek().restart().resume().windowFocusChanged(true);
                continue;
            }
            return;
        }
    }

    private void show(String step) throws Exception {
        // Spoken text, Play's state and the keyboard are printed before the page's own lines.
        System.out.println("== " + step);
        printSpoken();
        showPlay();
        showKeyboard();
        // With no activity, only a service's overlay windows are on the screen.
        if (stack.isEmpty()) {
            showOverlays(step);
            return;
        }
        Activity activity = top();
        System.out.println("[" + activity.getClass().getSimpleName() + "]");
        View root = activity.getWindow().getDecorView();
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        // When a dialog shows, its lines follow the marker "(dialog)".
        if (screen(activity) != root) {
            lines.add("(dialog)");
            collect(screen(activity), lines);
        }
        for (String line : lines) {
            System.out.println("  " + line);
        }
        // An unlaid-out root gives no image, and shot is then not raised.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            // The keyboard is drawn over the bottom of the page, at the root's height minus the
            // input view's height.
            if (ime != null && ime.isInputViewShown()) {
                canvas.save();
                canvas.translate(0, root.getHeight() - ime.inputView.getHeight());
                ime.inputView.draw(canvas);
                canvas.restore();
            }
            View dialog = screen(activity);
            if (dialog != root) {
                // The dialog is centred: a root of 1080x1920 and a dialog of 800x600 give an
                // offset of (140, 660).
                canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            // The first show writes "00-start.png"; if the first step is "click:OK", it writes
            // "01-click_OK.png", since each run of other characters becomes '_'.
            String name = String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_-]+", "_"));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void collect(View view, List<String> lines) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Compose host is read from its unmerged semantics tree instead of from its views.
        if (view instanceof RootForTest) {
            collectCompose(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), lines);
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String label = text == null || text.length() == 0 ? "" : text.toString();
            // Edit fields are tagged with their id name; clickable text is bracketed and marked
            // when disabled or checked.
            if (view instanceof EditText) {
                label = "[edit " + name(view) + "] " + label;
            } else if (view.isClickable()) {
                label = "[" + label + (view.isEnabled() ? "" : " (disabled)")
                        + (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() ? " (on)" : "") + "]";
            }
            if (!label.isEmpty()) {
                lines.add(label);
            }
        } else if (view.getContentDescription() != null) {
            // A view without text but with a description is shown in angle brackets.
            lines.add("<" + view.getContentDescription() + (view.isSelected() ? " (selected)" : "") + ">");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A child scrolled out of its parent's width (a pager's other pages) is not on the screen.
                if (group.getWidth() == 0 || child.getRight() > group.getScrollX() && child.getLeft() < group.getScrollX() + group.getWidth()) {
                    collect(child, lines);
                }
            }
        }
    }

    private void collectCompose(SemanticsNode node, List<String> lines) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        // The line gathers the text, editable text, the descriptions of a clickable's children,
        // toggle state, selection and disabled flags; clickable lines are bracketed.
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                line.append(text.getText()).append(' ');
            }
        }
        AnnotatedString edit = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) {
            line.append("[edit] ").append(edit.getText()).append(' ');
        }
        // A button's icon names it: its description is shown with the button.
        for (SemanticsNode child : config.contains(SemanticsActions.INSTANCE.getOnClick()) ? node.getChildren() : List.<SemanticsNode>of()) {
            List<String> descriptions = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            line.append(descriptions == null ? "" : String.join(" ", descriptions) + " ");
        }
        Object state = config.getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
        if (state != null) {
            line.append("(").append(state).append(") ");
        }
        if (Boolean.TRUE.equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null))) {
            line.append("(selected) ");
        }
        if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
            line.append("(disabled) ");
        }
        if (line.length() > 0) {
            lines.add(config.contains(SemanticsActions.INSTANCE.getOnClick()) ? "[" + line.toString().trim() + "]" : line.toString().trim());
        }
        // Children are listed on their own lines too, including those of a clickable whose text
        // already appeared in its bracket.
        for (SemanticsNode child : node.getChildren()) {
            collectCompose(child, lines);
        }
    }

    /** What the user sees on top: a dialog the activity shows, else the activity's window. */
    private View screen(Activity activity) {
        // InputMethodService draws the keyboard in a Dialog, so a showing dialog counts only when
        // it is not the keyboard's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && (ime == null || dialog != ime.getWindow()) ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The first node with the action after the text in the Compose content, scrolling a list down until it shows. */
    private SemanticsNode find(View view, String text, Object action) {
        // Up to 20 passes over the pre-order node list. After the first node whose text equals the
        // target, the first node at or after it that has the action is returned. Otherwise the
        // first scrollable node is scrolled down by a third of the view's height and the content
        // is settled; the search gives up when there is nothing to scroll or the scroll is
        // refused.
        if (view instanceof RootForTest) {
            for (int i = 0; i < 20; i++) {
                List<SemanticsNode> nodes = flatten(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
                boolean seen = false;
                SemanticsNode scroller = null;
                for (SemanticsNode node : nodes) {
                    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                    seen |= texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
                    if (seen && node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) action)) {
                        return node;
                    }
                    if (scroller == null && node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                        scroller = node;
                    }
                }
                if (scroller == null) {
                    return null;
                }
                AccessibilityAction<Function2<Float, Float, Boolean>> scroll = scroller.getConfig().get(SemanticsActions.INSTANCE.getScrollBy());
                if (!scroll.getAction().invoke(0f, view.getHeight() / 3f)) {
                    return null;
                }
                settle();
            }
        } else if (view instanceof ViewGroup) {
            // Views that are not Compose hosts are searched child by child, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text, action);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the first list of the Compose content down by most of a screen. */
    private void scroll(View view) {
        // Every Compose host below the view scrolls its first scrollable node, the first in
        // pre-order, by 80% of that host's height.
        if (view instanceof RootForTest) {
            for (SemanticsNode node : flatten(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>())) {
                AccessibilityAction<Function2<Float, Float, Boolean>> scroll =
                        node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                if (scroll != null) {
                    scroll.getAction().invoke(0f, view.getHeight() * 0.8f);
                    return;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static List<SemanticsNode> flatten(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order: a node comes before its children, which keeps screen reading order for find
        // and typeCompose.
        out.add(node);
        node.getChildren().forEach(child -> flatten(child, out));
        return out;
    }

    private boolean clickCompose(View view, String target) {
        if (view instanceof RootForTest) {
            // Tried in order: a clickable containing the text, then the same after find has
            // scrolled it into view, then a clickable labelled by the text that follows it.
            SemanticsNode node = findNode(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), target);
            if (node == null) {
                find(view, target, SemanticsActions.INSTANCE.getOnClick());
                node = findNode(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), target);
            }
            if (node == null) {
                node = findLabelled(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), target);
            }
            // A disabled match is reported and still counts as handled, so doStep does not throw.
            if (node != null && node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                System.out.println("(disabled: " + target + ")");
                return true;
            }
            if (node != null) {
                AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                return true;
            }
        }
        // A host with no match is still searched as a ViewGroup, so Compose content nested inside
        // it is reached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickCompose(group.getChildAt(i), target)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The clickable node whose text, or whose children's text, is the target. */
    private SemanticsNode findNode(SemanticsNode node, String target) {
        // Children are checked first, so the innermost clickable wins: a clickable card holding a
        // clickable "OK" button yields the button.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && hasText(node, target)) {
            for (SemanticsNode child : node.getChildren()) {
                SemanticsNode inner = findNode(child, target);
                if (inner != null) {
                    return inner;
                }
            }
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable node just before a text that is the target: a control labelled by its neighbour (a card over its name). */
    private SemanticsNode findLabelled(SemanticsNode node, String target) {
        SemanticsNode clickable = null;
        // Among siblings the last clickable seen is remembered; a later text leaf equal to the
        // target returns it, so children [card, "Blue"] give the card.
        for (SemanticsNode child : node.getChildren()) {
            if (child.getChildren().isEmpty() && hasText(child, target) && clickable != null) {
                return clickable;
            }
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                clickable = child;
            }
            SemanticsNode found = findLabelled(child, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Replaces the text of the Compose text field labelled with the target. */
    private boolean typeCompose(View view, String target, String text) {
        if (view instanceof RootForTest) {
            // The first node in pre-order that can take text and carries the label (in itself or a
            // child) gets its whole text replaced.
            for (SemanticsNode node : flatten(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>())) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && hasText(node, target)) {
                    AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
                    action.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
                    return true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (typeCompose(((ViewGroup) view).getChildAt(i), target, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasText(SemanticsNode node, String target) {
        // Matches are exact: the description first, then the text, then the same checks on each
        // descendant.
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(target)) {
            return true;
        }
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                if (text.getText().equals(target)) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, target)) {
                return true;
            }
        }
        return false;
    }

    /** The view with this id name, text or description; a clickable one before one that is not. */
    private View findView(View root, String target) {
        // The clickable pass comes first, so a button "OK" is chosen over a plain "OK" label that
        // comes before it in the tree.
        View view = findView(root, target, true);
        return view != null ? view : findView(root, target, false);
    }

    private View findView(View view, String target, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view.isClickable() || !clickable) && (target.equals(name(view))
                || target.equals(String.valueOf(view.getContentDescription()))
                || (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText()))))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), target, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the intent's component when it is a service, as Android starts a declared service. */
    private boolean startService(Intent intent) {
        try {
            // No component, or a class that cannot be loaded, counts as not a service.
            Class<?> cls = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
            if (cls == null || !Service.class.isAssignableFrom(cls)) {
                return false;
            }
            // Built from the intent, created, then given one start command with flags 0 and start
            // id 1.
            service = Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            System.out.println("-> service " + cls.getName());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The steps on the system clipboard, and those on a service's overlay windows when no activity is shown. */
    private boolean serviceStep(String step) {
        // The clipboard step works at any time, whatever is on screen.
        if (step.startsWith("clip:")) {
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", step.substring(5)));
            return true;
        }
        // The other steps here apply only to a running service with no activity shown.
        if (!stack.isEmpty() || service == null) {
            return false;
        }
        if (step.equals("wait")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return true;
        }
        // The target follows the first ':'; the first overlay window holding a matching view wins.
        String[] parts = step.substring(step.indexOf(':') + 1).split("=", 2);
        View view = null;
        for (View window : overlays()) {
            view = view != null ? view : findView(window, parts[0]);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing on screen: " + parts[0]);
        }
        // Touches use screen coordinates at the view's centre.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        if (step.startsWith("click:")) {
            view.performClick();
        } else if (step.startsWith("tap:")) {
            touch(view, MotionEvent.ACTION_DOWN, x, y);
            touch(view, MotionEvent.ACTION_UP, x, y);
        } else if (step.startsWith("drag:")) {
            // "drag:handle=100,200" presses at the centre, holds for 700 ms of looper time, then
            // moves to (100,200) on the screen and releases.
            String[] to = parts[1].split(",");
            touch(view, MotionEvent.ACTION_DOWN, x, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            touch(view, MotionEvent.ACTION_MOVE, Integer.parseInt(to[0].trim()), Integer.parseInt(to[1].trim()));
            touch(view, MotionEvent.ACTION_UP, Integer.parseInt(to[0].trim()), Integer.parseInt(to[1].trim()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        return true;
    }

    private void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and the main looper is drained after each event so
        // its handlers run before the next one.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A service that stopped itself is destroyed, as Android does. */
    private void stopService() {
        // The shadow records stopSelf; destroying the service ends its overlay windows' lifecycle
        // here as Android would.
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
            System.out.println("(service stopped)");
        }
    }

    private List<View> overlays() {
        // The views that were added to the WindowManager are the service's overlay windows.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        return windows.getViews();
    }

    /** The overlay windows drawn where they sit on the screen, and their texts. */
    private void showOverlays(String step) throws Exception {
        List<String> lines = new ArrayList<>();
        // A light grey canvas the size of the display, with each visible window drawn at its
        // layout x and y.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        for (View window : overlays()) {
            collect(window, lines);
            if (window.getVisibility() == View.VISIBLE && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                canvas.save();
                canvas.translate(params.x, params.y);
                window.draw(canvas);
                canvas.restore();
            }
        }
        System.out.println("[overlays]");
        for (String line : lines) {
            System.out.println("  " + line);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_-]+", "_"));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What the text-to-speech engine spoke since the last step; the engine binds as soon as the app creates it. */
    private void printSpoken() {
        // No SpeechManager instance means nothing has been spoken yet.
        SpeechManager speech = SpeechManager.getInstance();
        if (speech == null) {
            return;
        }
        ShadowTextToSpeech shadow = shadowOf(speech.textToSpeech);
        // The shadow engine never calls back by itself, so the first look delivers SUCCESS to the
        // app's init listener.
        if (!engineBound) {
            engineBound = true;
            shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        List<String> texts = shadow.getSpokenTextList();
        // Only texts past the last printed index are shown, each with the engine's current
        // language tag.
        for (; spoken < texts.size(); spoken++) {
            System.out.println("spoken (" + shadow.getCurrentLanguage().toLanguageTag() + "): " + texts.get(spoken));
        }
    }

    /** Shows a page with two text fields and starts this keyboard on the first, as the system does. */
    private void startIme() throws Exception {
        // Permissions and a speech recognizer come first, so the keyboard finds them when it
        // starts.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO");
        ImeHost.installRecognizer(app);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        LinearLayout fields = new LinearLayout(page.get());
        fields.setOrientation(LinearLayout.VERTICAL);
        // text1 gets Next and text2 gets Done, so an action key on the first field moves on to the
        // second.
        for (int id : new int[]{android.R.id.text1, android.R.id.text2}) {
            EditText field = new EditText(page.get());
            field.setId(id);
            field.setImeOptions(id == android.R.id.text1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
            fields.addView(field);
        }
        page.get().setContentView(fields);
        // Pushed directly instead of through open, so settle and top() treat this page as the
        // app's screen.
        stack.push(page);
        page.windowFocusChanged(true);
        editor = page.get().findViewById(android.R.id.text1);
        editor.requestFocus();
        // Sets the three KeyInputProcessor statics for app.gates=open, leaving them unset
        // otherwise.
        if (System.getProperty("app.gates", "").equals("open")) {
            KeyInputProcessor.stateCode = 6;
            KeyInputProcessor.expectedBytes = new byte[]{1};
            KeyInputProcessor.actualBytes = new byte[]{1};
        }
        // A NoticeServer is made on every keyboard run, and its address goes into NOTICE_URL.
        NoticeServer notices = new NoticeServer();
        String[] notice = System.getProperty("app.notice", "").split("=", 2);
        if (notice.length == 2) {
            notices.publish(notice[0], notice[1]);
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
                SettingsDataStoreKt.getSettingsDataStore(app), (MutablePreferences prefs, Continuation<? super Unit> c) -> {
                    prefs.set(SettingsKey.NOTICE_URL, notices.address());
                    return Unit.INSTANCE;
                }, done));
        String[] licence = System.getProperty("app.licence", "").split("=", 2);
        if (licence.length == 2) {
            // 38 bytes: byte 0 is 1, byte 1 stays 0, bytes 2 to 17 hold up to 16 ASCII characters
            // of the serial and bytes 18 to 37 up to 20 of the code, with the rest zero-padded.
            byte[] blob = new byte[38];
            blob[0] = 1;
            System.arraycopy(licence[0].getBytes(StandardCharsets.US_ASCII), 0, blob, 2, Math.min(16, licence[0].length()));
            System.arraycopy(licence[1].getBytes(StandardCharsets.US_ASCII), 0, blob, 18, Math.min(20, licence[1].length()));
            new SettingStore(app).writeFile("setting.db", blob);
            // check_flag is committed with the value 1 alongside the blob.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("check_flag", 1).commit();
        }
        // The system starts the keyboard that the user enabled and picked.
        doStep("ime-enable");
        doStep("ime-select");
        // The service is built and created only after it is selected, then attached and started on
        // the first field.
        ime = Robolectric.buildService(LatinIME.class).create().get();
        ImeHost.attach(ime);
        ImeHost.startInput(ime, editor);
        System.out.println("-> input method " + LatinIME.class.getName() + " (licence: " + ime.licence.getClass().getSimpleName() + ")");
    }

    /** The keyboard's steps, while it runs; input moves to a field that took the focus, as the system moves it. */
    private boolean imeStep(String step) {
        if (ime == null) {
            return false;
        }
        if (step.startsWith("key:")) {
            ImeHost.press(ime, step.substring(4));
        } else if (step.startsWith("hw:")) {
            ImeHost.hardwareKey(ime, step.substring(3));
        } else if (step.startsWith("voice:")) {
            ImeHost.voice(step.substring(6), 0);
        } else if (step.startsWith("voice-error:")) {
            ImeHost.voice(null, Integer.parseInt(step.substring(12).trim()));
        } else if (step.startsWith("select:")) {
            // "select:all" selects from 0 to the field's length, and "select:2-5" selects from 2
            // to 5.
            String[] range = step.substring(7).equals("all") ? new String[]{"0", String.valueOf(editor.length())} : step.substring(7).split("-");
            ImeHost.select(ime, editor, Integer.parseInt(range[0].trim()), Integer.parseInt(range[1].trim()));
        } else if (step.startsWith("hold:")) {
            SemanticsNode node = null;
            for (SemanticsNode each : flatten(ComposeTestSupport.root(ime.inputView), new ArrayList<>())) {
                // The last long-clickable node in pre-order whose text matches wins.
                node = each.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick()) && hasText(each, step.substring(5)) ? each : node;
            }
            if (node == null) {
                throw new IllegalArgumentException("nothing to hold: " + step.substring(5));
            }
            AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick());
            action.getAction().invoke();
        } else if (!(step.startsWith("click:") && ime.isInputViewShown() && clickCompose(ime.inputView, step.substring(6)))
                && !inputViewStep(step)) {
            return false;
        }
        // After the step, a field that took the focus becomes the editor and input restarts on it;
        // a Next key pressed on text1 moves the input to text2.
        View focused = top().getWindow().getDecorView().findFocus();
        if (focused instanceof EditText && focused != editor) {
            editor = (EditText) focused;
            ImeHost.startInput(ime, editor);
        }
        return true;
    }

    /** click:ID, tap:ID and drag:ID=[FROMX,FROMY,]X,Y on a view of the keyboard; points are on the keyboard's window. */
    private boolean inputViewStep(String step) {
        String[] parts = step.substring(step.indexOf(':') + 1).split("=", 2);
        View view = findView(ime.inputView, parts[0]);
        // Only click, tap and drag are handled here, and an unknown view returns false so that the
        // activity steps get their turn.
        if (view == null || !(step.startsWith("click:") || step.startsWith("tap:") || step.startsWith("drag:"))) {
            return false;
        }
        int[] at = new int[2];
        int[] root = new int[2];
        view.getLocationInWindow(at);
        ime.inputView.getLocationInWindow(root);
        // The view's centre, measured from the input view's corner, since touches go to the input
        // view in its own coordinates.
        int x = at[0] - root[0] + view.getWidth() / 2;
        int y = at[1] - root[1] + view.getHeight() / 2;
        if (step.startsWith("click:")) {
            view.performClick();
        } else if (step.startsWith("tap:")) {
            touch(ime.inputView, MotionEvent.ACTION_DOWN, x, y);
            touch(ime.inputView, MotionEvent.ACTION_UP, x, y);
        } else {
            String[] to = parts[1].split(",");
            int n = to.length;
            // With four numbers the press starts at the first pair; with two it starts at the
            // view's centre. "drag:key=10,20,300,40" presses at (10,20) and moves and releases at
            // (300,40).
            if (n == 4) {
                x = Integer.parseInt(to[0].trim());
                y = Integer.parseInt(to[1].trim());
            }
            touch(ime.inputView, MotionEvent.ACTION_DOWN, x, y);
            touch(ime.inputView, MotionEvent.ACTION_MOVE, Integer.parseInt(to[n - 2].trim()), Integer.parseInt(to[n - 1].trim()));
            touch(ime.inputView, MotionEvent.ACTION_UP, Integer.parseInt(to[n - 2].trim()), Integer.parseInt(to[n - 1].trim()));
        }
        return true;
    }

    /** What Google Play shows, once the app has asked it: an update screen or none, the flows started, the review. */
    private void showPlay() {
        // Prints only once this app has asked PlayShadow for updates; the object for another
        // Application is ignored.
        if (PlayShadow.updates == null || PlayShadow.updates.app != app) {
            return;
        }
        PlayShadow.Updates updates = PlayShadow.updates;
        AppUpdateInfo info = updates.getAppUpdateInfo().getResult();
        System.out.println("(play: " + (updates.isImmediateFlowVisible() ? "the immediate update screen"
                : updates.isConfirmationDialogVisible() ? "the flexible update's confirmation" : "no update screen")
                + "; update availability " + info.updateAvailability() + ", install status " + info.installStatus()
                + "; flows started: " + (updates.started.isEmpty() ? "none" : String.join(", ", updates.started))
                + "; review " + (PlayShadow.review(app).launched > 0 ? "launched" : "not launched") + ")");
    }

    /** The keyboard's keys and candidates, or that it is hidden. */
    private void showKeyboard() {
        if (ime == null) {
            return;
        }
        // ErrorReporter log items not yet printed are shown first.
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("ErrorReporter");
        for (; reported < reports.size(); reported++) {
            ShadowLog.LogItem report = reports.get(reported);
            System.out.println("(reported: " + (report.throwable != null ? report.throwable : report.msg) + ")");
        }
        // Printed only when the registration state's class changes; a Rejected state adds its
        // message and the stored licence status.
        String check = ime.registration.state.getValue().getClass().getSimpleName();
        if (!check.equals(licenceCheck)) {
            licenceCheck = check;
            RegistrationResult result = ime.registration.state.getValue();
            System.out.println("(licence check: " + check + (result instanceof RegistrationResult.Rejected ? " " + ((RegistrationResult.Rejected) result).message
                    + "; stored licence status " + new RegistrationState(app).getStatus() : "") + ")");
        }
        if (!ime.isInputViewShown()) {
            System.out.println("(keyboard hidden)");
            return;
        }
        StringBuilder keys = new StringBuilder();
        MainKeyboardView shown = ImeHost.shownKeyboard(ime);
        // Keys are listed only while the main keyboard view is shown.
        for (Keyboard.Key key : shown.isShown() ? shown.getKeyboard().getKeys() : List.<Keyboard.Key>of()) {
            keys.append(key.label).append(' ');
        }
        List<String> lines = new ArrayList<>();
        collect(ime.inputView, lines);
        View area = ime.inputView.findViewById(R.id.keyboardArea);
        // The keyboard area's edges as fractions of the input view's width: an area from 108 to
        // 972 in a width of 1080 reads "at 0.10-0.90".
        float width = ime.inputView.getWidth();
        System.out.println("[keyboard" + (ime.keyboardSwitcher.shiftMode != 0 ? ", shifted" : "")
                + (ime.toolbarViewModel.getState().getValue() == ToolbarState.Voice.Active.INSTANCE ? ", voice: listening" : ", voice: resting")
                + String.format(", at %.2f-%.2f of the width", area.getLeft() / width, area.getRight() / width) + "] " + keys.toString().trim()
                + (lines.isEmpty() ? "" : " | " + String.join(" ", lines)));
    }

    private static String name(View view) {
        // Ids the views made themselves (ChipGroup's) name no resource.
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) {
            return "";
        }
        // An id that has no resource entry yields an empty name instead of an exception.
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
