package app.navigation;

import android.content.Context;

import com.brirerel.inputmethod.q9latin.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the conversion tables: two bytes (big-endian) per character U+4E00 to U+9FFF, the converted character, or
 * 0 where it stays as it is.
 */
public final class CharTableLoader {
    private final Context context;

    public CharTableLoader(Context context) {
        this.context = context;
    }

    /** The table of the traditional dictionary: its characters to simplified ones. */
    public byte[] loadTraditional() {
        return load(R.raw.to_simplified);
    }

    /** The table of the simplified dictionary: its characters to traditional ones. */
    public byte[] loadSimplified() {
        return load(R.raw.to_traditional);
    }

    private byte[] load(int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            ErrorReporter.logException(e);
            return new byte[0];
        }
    }
}
