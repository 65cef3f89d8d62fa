package app.navigation;

import android.content.Context;

import com.brirerel.inputmethod.q9latin.R;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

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
            return ByteStreamsKt.readBytes(in);
        } catch (IOException e) {
            ErrorReporter.logException(e);
            return new byte[0];
        }
    }
}
