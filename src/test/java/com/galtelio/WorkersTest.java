/*
 * Runs three WorkManager workers on a synchronous test executor and checks what each one leaves
 * behind. WriteFile writes bytes to a path. WriteSp keeps short per-key character lists in the
 * default shared preferences, and EmojiWoker keeps a JSON list of recent emoji there. Each test
 * enqueues work through run, which returns the worker's final state, and then reads the file or
 * preference the worker wrote. The typed and emoji helpers only build the input Data each worker
 * reads.
 */
package com.galtelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // SynchronousExecutor runs each worker on the calling thread, so the work has already
        // finished when enqueue's result is read, and run can report the final state without
        // waiting.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(new SynchronousExecutor()).build());
    }

    /**
     * Enqueues one request with the given input and reads back its state, which the synchronous
     * executor has already settled.
     */
    private WorkInfo.State run(Class<? extends ListenableWorker> worker, Data input) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        WorkManager manager = WorkManager.getInstance(context);
        manager.enqueue(request).getResult().get();
        return manager.getWorkInfoById(request.getId()).get().getState();
    }

    /**
     * Feeds WriteSp one character under key ifh and mode la. The result lands in the preference
     * named stroke, then the key, then the mode, so key 1 with mode 0 is stroke10.
     */
    private void typed(int key, int mode, String word) throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, run(WriteSp.class,
                new Data.Builder().putInt("ifh", key).putInt("la", mode).putString("lo", word).build()));
    }

    private WorkInfo.State emoji(String text, int variant, int category) throws Exception {
        return run(EmojiWoker.class, new Data.Builder().putString("0", text).putInt("1", variant).putInt("2", category)
                .putInt("maxPageCount", 3).putString("emojiname", "emoji").putInt("editCatId", 0)
                .putBoolean("isRecentKey", true).build());
    }

    @Test
    public void writeFileWritesItsBytesToThePath() throws Exception {
        File file = new File(context.getFilesDir(), "out.bin");
        byte[] bytes = {1, 2, 3, 42};
        assertEquals(WorkInfo.State.SUCCEEDED, run(WriteFile.class,
                new Data.Builder().putByteArray("data", bytes).putString("path", file.getPath()).build()));
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));

        // A path below a regular file cannot be created, so the worker fails instead of writing.
        File unwritable = new File(file, "below-a-file");
        assertEquals(WorkInfo.State.FAILED, run(WriteFile.class,
                new Data.Builder().putByteArray("data", bytes).putString("path", unwritable.getPath()).build()));
    }

    @Test
    public void writeSpKeepsTheLastFourCharactersPerKeyNewestFirst() throws Exception {
        typed(1, 0, "甲");
        // Key 1 starts from a preset list, so a single character yields four: 甲 goes to the front
        // and the last preset character drops off.
        assertEquals("甲是中上", prefs.getString("stroke10", null));
        typed(1, 0, "乙");
        typed(1, 0, "甲");
        // Typing 甲 again after 乙 still leaves 乙甲是中, so a character already held keeps its place
        // rather than moving up or appearing twice.
        assertEquals("乙甲是中", prefs.getString("stroke10", null));
        typed(1, 1, "丙");
        // Mode 1 has its own list, stroke11, which the mode 0 writes leave untouched.
        assertEquals("丙是中上", prefs.getString("stroke11", null));
        typed(7, 0, "丁");
        // Key 7 has no preset, so its list holds just the one character.
        assertEquals("丁", prefs.getString("stroke70", null));
    }

    @Test
    public void writeSpIgnoresCharactersItsFilterExcludes() throws Exception {
        typed(3, 0, "a");
        typed(3, 0, "，");
        // Neither the Latin letter nor the full-width comma is stored, so the key is never
        // created.
        assertEquals(null, prefs.getString("stroke30", null));
    }

    @Test
    public void emojiWorkerAddsToTheRecentsReplacesARepeatedOneAndDropsTheOldest() throws Exception {
        // The text, variant and category are stored as text, default and cateogry_ in a JSON entry
        // appended after the older ones.
        assertEquals(WorkInfo.State.SUCCEEDED, emoji("😀", 0, 1));
        emoji("😺", 0, 2);
        assertEquals("[{\"text\":\"😀\",\"default\":0,\"cateogry_\":1},{\"text\":\"😺\",\"default\":0,\"cateogry_\":2}]",
                prefs.getString("emoji_recent_20210517_cat_0", null));
        // A repeat of 😀 keeps its first slot but takes the new variant 3.
        emoji("😀", 3, 1);
        assertEquals("[{\"text\":\"😀\",\"default\":3,\"cateogry_\":1},{\"text\":\"😺\",\"default\":0,\"cateogry_\":2}]",
                prefs.getString("emoji_recent_20210517_cat_0", null));
        emoji("🐶", 0, 4);
        emoji("🍎", 0, 5);
        // The fourth distinct emoji drops the oldest, 😀, so the list holds three entries.
        assertEquals("[{\"text\":\"😺\",\"default\":0,\"cateogry_\":2},{\"text\":\"🐶\",\"default\":0,\"cateogry_\":4},"
                + "{\"text\":\"🍎\",\"default\":0,\"cateogry_\":5}]", prefs.getString("emoji_recent_20210517_cat_0", null));
    }
}
