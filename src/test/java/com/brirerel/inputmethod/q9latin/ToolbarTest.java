/*
 * Checks the Compose toolbar drawn in the IME's input view by walking its semantics tree. A button
 * is found either by a child's content description or by a text it holds, and it is clicked by
 * invoking its OnClick semantics action rather than by dispatching touches. Each test starts the
 * service on a focused EditText holding the given text and lets Compose settle, then asserts on
 * the field, the system clipboard, started activities or the toolbar's state. The After hook
 * removes the toolbar version preference so that a test switching to the old toolbar does not pass
 * that choice on to the next test.
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.navigation.ComposeTestSupport;
import app.navigation.OldToolbarViewModel;
import app.navigation.ToolbarVersionKey;

import com.galtelio.settings.SettingsComposeActivity;
import com.galtelio.theme.ThemeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The toolbar above the keys, as the keyboard shows it on a focused field. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolbarTest {
    private LatinIME ime;
    private EditText field;

    private void start(String text) throws Exception {
        field = ImeHost.focusedField();
        field.setText(text);
        // The text is set before the service starts, so it is already present when the IME binds;
        // settle lets Compose finish before the first lookup.
        ime = ImeHost.start(field);
        ComposeTestSupport.settle();
    }

    @After
    public void newToolbar() {
        ComposeTestSupport.edit(prefs -> prefs.remove(ToolbarVersionKey.VERSION));
    }

    private SemanticsNode button(String description) {
        return button(ime, description);
    }

    private void click(String description) {
        click(ime, description);
    }

    /** The keyboard's button whose icon has this description, or whose label is this text, or null. */
    static SemanticsNode button(LatinIME ime, String description) {
        // The first pass looks for a clickable node whose direct child carries this content
        // description, as an icon button has, and returns the first match in flatten's order.
        for (SemanticsNode node : ComposeTestSupport.flatten(ComposeTestSupport.root(ime.inputView), new ArrayList<>())) {
            for (SemanticsNode child : node.getChildren()) {
                // A child with no description gives null, and the check below skips it.
                List<String> names = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && names != null && names.contains(description)) {
                    return node;
                }
            }
        }
        // A labelled button: the innermost clickable node holding the text.
        SemanticsNode found = null;
        // found is overwritten on each match, so the last clickable node in flatten's order whose
        // texts include the label is returned.
        for (SemanticsNode node : ComposeTestSupport.flatten(ComposeTestSupport.root(ime.inputView), new ArrayList<>())) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeTestSupport.texts(node).contains(description)) {
                found = node;
            }
        }
        return found;
    }

    private boolean enabled(String description) {
        // A node without the Disabled property counts as enabled; if button finds nothing this
        // throws, so it only suits items that are on screen.
        return !button(description).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    static void click(LatinIME ime, String description) {
        SemanticsNode node = button(ime, description);
        assertNotNull("no toolbar item " + description, node);
        // The OnClick lambda is invoked directly, its Boolean result is ignored, and Compose is
        // settled afterwards.
        Function0<Boolean> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction();
        action.invoke();
        ComposeTestSupport.settle();
    }

    private ClipboardManager clipboard() {
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
    }

    @Test
    public void toolbarShowsAboveTheKeysAndTheLeadingItemOpensAndClosesThePanel() throws Exception {
        start("");
        assertNotNull(button("全選"));
        // The row shows 全選 while Setting lives only in the panel, and each Back click opens or
        // shuts that panel.
        assertNull(button("Setting"));
        click("Back");
        assertNotNull(button("Setting"));
        click("Back");
        assertNull(button("Setting"));
    }

    @Test
    public void cutCopyPasteAndSelectAllActOnTheEditor() throws Exception {
        start("hello world");
        // Selecting 0 to 5 picks "hello", which 複製 then puts on the clipboard.
        ImeHost.select(ime, field, 0, 5);
        click("複製");
        assertEquals("hello", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        // A collapsed selection at the end, offset 11, closes the selection list, while the paste
        // item stays reachable.
        ImeHost.select(ime, field, 11, 11);
        assertNull("the list closes without a selection", button("複製"));
        // Paste inserts at the caret: "hello world" plus "hello" makes 16 characters, which
        // select-all then spans from 0 to 16.
        click("貼上(舊)");
        assertEquals("hello worldhello", field.getText().toString());
        click("全選");
        assertEquals(0, field.getSelectionStart());
        assertEquals(16, field.getSelectionEnd());
        // Cut empties the field and replaces the clipboard's "hello" with the whole cut text.
        click("剪下");
        assertEquals("", field.getText().toString());
        assertEquals("hello worldhello", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingsAndThemeOpenTheirPagesAndCloseHidesTheKeyboard() throws Exception {
        start("");
        click("Back");
        click("Setting");
        // getNextStartedActivity takes the next entry off the queue, so each check sees the
        // activity its own click started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsComposeActivity.class.getName(), started.getComponent().getClassName());
        click("Back");
        click("主題");
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), started.getComponent().getClassName());
        click("Back");
        click("關閉鍵盤");
        assertFalse(ime.isInputViewShown());
    }

    @Test
    public void oldToolbarShowsItsItemsWhoseStatesFollowTheEditor() throws Exception {
        // The old toolbar is chosen before start, so the IME builds an OldToolbarViewModel;
        // clearing the clipboard first makes paste start out disabled.
        ComposeTestSupport.edit(prefs -> prefs.set(ToolbarVersionKey.VERSION, ToolbarVersionKey.OLD));
        clipboard().clearPrimaryClip();
        start("hello");
        assertTrue(ime.toolbarViewModel instanceof OldToolbarViewModel);
        assertFalse(enabled("貼上"));
        assertFalse(enabled("複製"));
        assertTrue(enabled("全選"));
        ImeHost.select(ime, field, 0, 5);
        ComposeTestSupport.settle();
        assertTrue(enabled("複製"));
        // The row holds the first items; the rest, cut among them, are in the panel.
        assertNull(button("剪下"));
        // Back opens the panel holding 剪下. Cutting "hello" empties the field and fills the
        // clipboard, and after settling, paste is enabled and copy is disabled because nothing is
        // selected.
        click("Back");
        click("剪下");
        assertEquals("", field.getText().toString());
        ComposeTestSupport.settle();
        assertTrue(enabled("貼上"));
        assertFalse(enabled("複製"));
        click("貼上");
        assertEquals("hello", field.getText().toString());
    }

    @Test
    public void pasteFollowsTheClipboardAndTheSelectionListShowsOnlyWithASelection() throws Exception {
        clipboard().clearPrimaryClip();
        start("abc");
        // canPaste in the text field state follows the clipboard with no restart and no settle in
        // between.
        assertFalse(ime.textEditViewModel.getTextFieldState().getValue().getCanPaste());
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "x"));
        assertTrue(ime.textEditViewModel.getTextFieldState().getValue().getCanPaste());
        assertNull(button("剪下"));
        // The selection list that holds 剪下 appears only once a non-empty range, 1 to 2, is
        // selected.
        ImeHost.select(ime, field, 1, 2);
        assertNotNull(button("剪下"));
    }
}
