package app.navigation;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The licence files: setting.db and the two licence blobs in the app's files dir, and a copy of setting.db in the
 * external files dir, whose path is kept XOR 0x27 coded. The built-in default licence (XOR 0x27 coded too) is not in
 * the tree: it is empty.
 */
public final class SettingStore {
    public final Context appContext;
    public final String externalPath;
    public final String defaultLicense = "";
    public final File trialFile;
    public final File deviceFile;

    public SettingStore(Context context) {
        this.appContext = context.getApplicationContext();
        File external = new File(appContext.getExternalFilesDir(null), "setting.db");
        char[] chars = external.getPath().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= 0x27;
        }
        this.externalPath = new String(chars);
        this.trialFile = new File(appContext.getFilesDir(), "license1");
        this.deviceFile = new File(appContext.getFilesDir(), "license2");
    }

    /** The file's bytes; none when it cannot be read. */
    public byte[] readBytes(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public byte[] decodeBytes(String coded) {
        byte[] bytes = new byte[coded.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (coded.charAt(i) ^ 0x27);
        }
        return bytes;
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
