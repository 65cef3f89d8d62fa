package app.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: reads the Compose semantics of a page or its dialog, waits on the main looper, and edits the settings store. */
public final class ComposeTestSupport {
    private ComposeTestSupport() {
    }

    /** The semantics root of the first Compose view under the view, or null. */
    public static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The node and all the nodes under it, in tree order, added to out. */
    public static List<SemanticsNode> flatten(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            flatten(child, out);
        }
        return out;
    }

    /** The node's first text, or null. */
    public static String text(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts == null || texts.isEmpty() ? null : texts.get(0).getText();
    }

    /** The first text of every node under the root that has one, in tree order. */
    public static List<String> texts(SemanticsNode root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : flatten(root, new ArrayList<>())) {
            if (text(node) != null) {
                out.add(text(node));
            }
        }
        return out;
    }

    /** The decor view of the latest dialog while it shows, or null. */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The semantics root of the latest dialog while it shows, or null. */
    public static SemanticsNode dialogRoot() {
        View view = dialogView();
        return view == null ? null : root(view);
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Settles until the condition holds, at most tries times; then fails naming what the page shows. */
    public static void waitFor(int tries, BooleanSupplier condition, Supplier<?> shows) {
        for (int i = 0; i < tries; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; the page shows " + shows.get());
    }

    /** Changes the settings store and waits until the change is written. */
    public static void edit(Consumer<MutablePreferences> change) {
        Function2<MutablePreferences, kotlin.coroutines.Continuation<? super Unit>, Object> block = (prefs, cont) -> {
            change.accept(prefs);
            return Unit.INSTANCE;
        };
        run((scope, cont) -> PreferencesKt.edit(SettingsDataStoreKt.getSettingsDataStore(RuntimeEnvironment.getApplication()), block, cont));
    }

    /** The value the settings store holds for the key, or null. */
    public static Object stored(Preferences.Key<?> key) {
        Preferences prefs = (Preferences) run((scope, cont) -> FlowKt.first(SettingsDataStoreKt.getSettingsDataStore(RuntimeEnvironment.getApplication()).getData(), cont));
        return prefs.get(key);
    }

    private static Object run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
