package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.EditText;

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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The clipboard history the keyboard records, and its actions, as the service holds them. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardHistoryTest {
    private LatinIME ime;
    private EditText field;

    private void start() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        field = new EditText(page.get());
        page.get().setContentView(field);
        page.windowFocusChanged(true);
        field.requestFocus();
        ime = Robolectric.buildService(LatinIME.class).create().get();
        ImeHost.attach(ime);
        ImeHost.startInput(ime, field);
    }

    @After
    public void recordOn() {
        ComposeTestSupport.edit(prefs -> prefs.remove(ClipboardViewModel.Companion.getRECORD_PASTE()));
    }

    private static void copy(String text) {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static List<String> texts(List<ClipDataEntry> entries) {
        List<String> out = new ArrayList<>();
        for (ClipDataEntry entry : entries) {
            out.add(entry.clip.getItemAt(0).getText().toString());
        }
        return out;
    }

    @Test
    public void copiesAreRecordedNewestFirstAndATappedClipIsPasted() throws Exception {
        start();
        copy("one");
        Thread.sleep(2);
        copy("two");
        ClipboardViewModel clips = ime.clipboardViewModel;
        assertEquals(List.of("two", "one"), texts(clips.getSharedData().getValue()));
        clips.paste(clips.getSharedData().getValue().get(1));
        assertEquals("one", field.getText().toString());
    }

    @Test
    public void pinnedClipsStayWhenOthersAreDeletedAndTheFileAgrees() throws Exception {
        start();
        copy("keep");
        Thread.sleep(2);
        copy("drop");
        ClipboardViewModel clips = ime.clipboardViewModel;
        List<ClipDataEntry> shown = clips.getSharedData().getValue();
        clips.select(shown.get(1), true);
        clips.pinSelected();
        clips.select(shown.get(0), true);
        clips.select(shown.get(1), true);
        clips.deleteSelected();
        assertEquals(List.of("keep"), texts(clips.getSharedData().getValue()));
        ClipboardViewModel reopened = new ClipboardViewModel(ime, new ClipboardDataRepository(ime), new ClipboardPastManager(ime));
        assertEquals(List.of("keep"), texts(reopened.getSharedData().getValue()));
        assertEquals(1, reopened.getPinned().getValue().size());
    }

    @Test
    public void withRecordingOffACopyIsNotRecorded() throws Exception {
        start();
        copy("first");
        ime.clipboardViewModel.toggleRecord(true);
        copy("second");
        assertEquals(List.of("first"), texts(ime.clipboardViewModel.getSharedData().getValue()));
        assertFalse(ime.clipboardViewModel.getVisible().getValue());
    }

    @Test
    public void anEmptyHistoryCreatesItsFileAndShowsEmpty() throws Exception {
        start();
        File file = new File(ime.getCacheDir(), "clip/clipdata.json");
        assertTrue(ime.clipboardViewModel.getClipboardEmpty().getValue());
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(file.exists());
    }

    @Test
    public void onlyTheLastHoursClipsPassTheRecentFilter() throws Exception {
        long now = System.currentTimeMillis();
        List<ClipboardEntry> entries = List.of(new ClipboardEntry("old", "", now - 2 * 60 * 60 * 1000, false),
                new ClipboardEntry("new", "", now - 60 * 1000, false));
        List<List<ClipDataEntry>> out = new ArrayList<>();
        ClipboardItemCollector<List<ClipboardEntry>> collector = new ClipboardItemCollector<>(
                (FlowCollector<List<ClipDataEntry>>) (value, cont) -> {
                    out.add(value);
                    return Unit.INSTANCE;
                }, new ClipboardPastManager(RuntimeEnvironment.getApplication()));
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> collector.emit(entries, cont));
        assertEquals(List.of("new"), texts(out.get(0)));
    }
}
