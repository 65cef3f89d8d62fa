/*
 * Installs the bundled simplified and traditional dictionaries into the app's data directory once,
 * then points Composer2 at that directory. The install step creates the folder and copies each raw
 * resource only when its file is missing. After both copies, it records the directory in
 * Composer2's shared dictionaryDir.
 */
package app.navigation;

import android.content.Context;

import com.brirerel.inputmethod.q9latin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Copies the engine's dictionaries to its data folder, where Composer2 loads them. */
public final class DictionaryInstaller {
    private DictionaryInstaller() {
    }

    public static void install(Context context) {
        String dir = StoragePaths.dataDir(context);
        new File(dir).mkdirs();
        // Each copy is independent, so a failure in the simplified copy still lets the traditional
        // one run.
        copy(context, R.raw.q9_simplified, new File(dir, Composer2.SIMPLIFIED_FILE));
        copy(context, R.raw.q9_traditional, new File(dir, Composer2.TRADITIONAL_FILE));
        // This is set even when a copy failed, because a failed copy only logs.
        Composer2.INSTANCE.dictionaryDir = dir;
    }

    private static void copy(Context context, int id, File target) {
        // An existing file is kept as is, so later installs skip the copy.
        if (target.exists()) {
            return;
        }
        try (InputStream in = context.getResources().openRawResource(id); OutputStream out = new FileOutputStream(target)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException e) {
            // This removes a partly written file, so the next install retries instead of keeping a
            // truncated dictionary.
            target.delete();
            ErrorReporter.logException(e);
        }
    }
}
