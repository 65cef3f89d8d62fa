package app.navigation;

import android.content.Context;

import com.brirerel.inputmethod.q9latin.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** Characters the engine gives that stand for a symbol: chars (sorted) and, at the same index, the symbol's hex code. */
public final class SymbolMap {
    public static final SymbolMap INSTANCE = new SymbolMap();

    public String[] codes;
    public int[] chars;

    private SymbolMap() {
    }

    /** Reads lines of a character, a tab and the symbol's code point in hex. */
    public void load(Context context) {
        TreeMap<Integer, String> map = new TreeMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.symbol_map), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab > 0) {
                    map.put(line.codePointAt(0), line.substring(tab + 1).trim());
                }
            }
        } catch (IOException e) {
            ErrorReporter.logException(e);
        }
        int[] keys = new int[map.size()];
        String[] values = new String[map.size()];
        int i = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            keys[i] = entry.getKey();
            values[i++] = entry.getValue();
        }
        codes = values;
        chars = keys;
    }
}
