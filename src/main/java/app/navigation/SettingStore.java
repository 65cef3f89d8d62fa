package app.navigation;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The licence files: setting.db and the two licence blobs in the app's files dir, and a copy of setting.db in the
 * external files dir, whose path is kept XOR 0x27 coded.
 */
public final class SettingStore {
    public final Context appContext;
    public final String externalPath;

    public SettingStore(Context context) {
        this.appContext = context.getApplicationContext();
        File external = new File(appContext.getExternalFilesDir(null), "setting.db");
        char[] chars = external.getPath().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= 0x27;
        }
        this.externalPath = new String(chars);
    }

    public void writeFile(String name, byte[] bytes) {
        writeToPath(new File(appContext.getFilesDir(), name).getPath(), bytes);
    }

    public void writeToPath(String path, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        } catch (IOException e) {
            ErrorReporter.logException(e);
        }
    }

    public void writePrimary(byte[] bytes) {
        writeFile("license1", bytes);
    }

    public void writeSecondary(byte[] bytes) {
        writeFile("license2", bytes);
    }

    public void resetPrimary() {
        new File(appContext.getFilesDir(), "license1").delete();
    }

    public void resetSecondary() {
        new File(appContext.getFilesDir(), "license2").delete();
    }

    public void resetAll() {
        resetPrimary();
        resetSecondary();
    }
}
