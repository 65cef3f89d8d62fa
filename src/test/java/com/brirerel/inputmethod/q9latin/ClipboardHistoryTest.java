/*
 * Drives the keyboard's clipboard panel under Robolectric. Most tests start LatinIME on a focused
 * field, put text on the system clipboard, open the panel from the toolbar and read the texts its
 * Compose tree shows. The helpers find nodes by their text in the semantics tree and fire clicks
 * or long presses, settling Compose after each one so the next read sees the result. The after
 * hook clears the record-paste preference, so a test that turns recording off leaves the default
 * for the next. The last test skips the UI and feeds entries straight to the collector that
 * filters recent clips.
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.EditText;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import app.navigation.ClipDataEntry;
import app.navigation.ClipboardDataRepository;
import app.navigation.ClipboardEntry;
import app.navigation.ClipboardItemCollector;
import app.navigation.ClipboardPastManager;
import app.navigation.ClipboardViewModel;
import app.navigation.ComposeTestSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The clipboard panel as the keyboard shows it, and the history it records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipboardHistoryTest {
    /**
     * Set by start(), so every UI test must call it before any other helper.
     */
    private LatinIME ime;
    private EditText field;

    private void start() throws Exception {
        field = ImeHost.focusedField();
        ime = ImeHost.start(field);
        // Lets the first composition finish, so the toolbar can be clicked right away.
        ComposeTestSupport.settle();
    }

    @After
    public void recordOn() {
        // Runs even when a test fails, so a recording switch turned off by one test does not reach
        // the next.
        ComposeTestSupport.edit(prefs -> prefs.remove(ClipboardViewModel.Companion.getRECORD_PASTE()));
    }

    private static void copy(String text) {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static List<String> texts(List<ClipDataEntry> entries) {
        List<String> out = new ArrayList<>();
        for (ClipDataEntry entry : entries) {
            // Only the first item of each clip is read; clips made by copy() hold one plain-text
            // item.
            out.add(entry.clip.getItemAt(0).getText().toString());
        }
        return out;
    }

    /** The texts the panel shows, in order. */
    private List<String> shown() {
        // Texts in the order the flattened semantics tree gives them, which the ordering
        // assertions rely on.
        return ComposeTestSupport.texts(ComposeTestSupport.root(ime.inputView));
    }

    /** A long press on the clip with this text. */
    private void hold(String text) {
        // The loop doesn't stop at the first match, so the last matching node in flatten order is
        // the one pressed; if none matches, found stays null and the test fails on the next line.
        SemanticsNode found = null;
        for (SemanticsNode node : ComposeTestSupport.flatten(ComposeTestSupport.root(ime.inputView), new ArrayList<>())) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick()) && ComposeTestSupport.texts(node).contains(text)) {
                found = node;
            }
        }
        Function0<Boolean> action = found.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction();
        action.invoke();
        // Settles so selection mode, once entered, is on screen for the next read.
        ComposeTestSupport.settle();
    }

    private void click(String text) {
        ToolbarTest.click(ime, text);
    }

    @Test
    public void copiesShowInThePanelNewestFirst() throws Exception {
        start();
        copy("one");
        // A 2 ms gap gives the two copies different timestamps, so newest-first order is decided.
        Thread.sleep(2);
        copy("two");
        click("Clipboard");
        List<String> shown = shown();
        assertTrue(shown.contains("剪貼簿"));
        // If either text is missing, its indexOf is -1 and the check fails, so this also proves
        // both are shown.
        assertTrue(shown.indexOf("two") >= 0 && shown.indexOf("two") < shown.indexOf("one"));
    }

    @Test
    public void aTappedClipIsPastedIntoTheEditor() throws Exception {
        start();
        copy("pasted");
        click("Clipboard");
        click("pasted");
        // The field started empty, so its whole text is exactly the tapped clip.
        assertEquals("pasted", field.getText().toString());
    }

    @Test
    public void selectedClipsArePinnedAndDeletedAndThePanelAndFileAgreeAfterReopening() throws Exception {
        start();
        copy("keep");
        Thread.sleep(2);
        copy("drop");
        click("Clipboard");
        hold("keep");
        // The long press has entered selection mode, whose header the panel now shows.
        assertTrue(shown().contains("選取項目"));
        click("固定");
        // The asserts below show that only drop is deleted, so when 刪除 is pressed drop is selected
        // and keep is not.
        hold("drop");
        hold("keep");
        click("刪除");
        click("Close");
        click("Back");
        // Close and Back leave the panel, so its clips are no longer shown.
        assertFalse(shown().contains("keep"));
        click("Clipboard");
        assertTrue(shown().contains("keep"));
        assertFalse(shown().contains("drop"));
        // A new repository reads the stored file, not the panel's state: only the pinned clip is
        // left.
        List<ClipboardEntry> stored = new ClipboardDataRepository(ime).entries();
        assertEquals(1, stored.size());
        assertEquals("keep", stored.get(0).getText());
        assertTrue(stored.get(0).getPinned());
    }

    @Test
    public void withRecordPasteOffACopyIsNotRecorded() throws Exception {
        start();
        copy("first");
        click("Clipboard");
        // The switch turns recording off; recordOn() restores it afterwards.
        click("啟用功能");
        copy("second");
        // Gives the copy time to reach the panel, so a clip recorded by mistake would show here.
        ComposeTestSupport.settle();
        assertTrue(shown().contains("first"));
        assertFalse(shown().contains("second"));
    }

    @Test
    public void anEmptyHistoryShowsOnlyTheTitleAndCreatesItsFile() throws Exception {
        start();
        click("Clipboard");
        assertEquals(List.of("剪貼簿"), shown());
        // The file is written in the background, so the test polls up to 100 × 10 ms, about one
        // second, before asserting.
        File file = new File(ime.getCacheDir(), "clip/clipdata.json");
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(file.exists());
    }

    @Test
    public void onlyTheLastHoursClipsPassTheRecentFilter() throws Exception {
        long now = System.currentTimeMillis();
        // One clip is 2 h (7,200,000 ms) old and the other 1 min (60,000 ms) old; only the second
        // falls within the last hour.
        List<ClipboardEntry> entries = List.of(new ClipboardEntry("old", "", now - 2 * 60 * 60 * 1000, false),
                new ClipboardEntry("new", "", now - 60 * 1000, false));
        List<List<ClipDataEntry>> out = new ArrayList<>();
        ClipboardItemCollector<List<ClipboardEntry>> collector = new ClipboardItemCollector<>(
                (FlowCollector<List<ClipDataEntry>>) (value, cont) -> {
                    out.add(value);
                    return Unit.INSTANCE;
                }, new ClipboardPastManager(RuntimeEnvironment.getApplication()));
        // runBlocking runs emit to completion on this thread, so out holds the first emitted list
        // by the assert.
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> collector.emit(entries, cont));
        assertEquals(List.of("new"), texts(out.get(0)));
    }
}
