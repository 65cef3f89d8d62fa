package app.navigation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The 9-key Chinese engine. Digits 1 to 9 build a code of up to MAX_CODE digits and the dictionary gives its
 * candidates; once the code is full, or closed with '.', a digit picks the candidate at its place on the page, which
 * becomes the output; 0 turns the page; '#' drops the code.
 */
public final class Composer2 {
    public static final Composer2 INSTANCE = new Composer2();
    public static final int MAX_CODE = 3;
    /** The dictionary of the simplified modes, and of the traditional ones (modes 6 and above). */
    public static final String SIMPLIFIED_FILE = "q9_simplified.txt";
    public static final String TRADITIONAL_FILE = "q9_traditional.txt";

    public final KeyboardState state = KeyboardState.INSTANCE;
    public CandidateCache candidateCache = new CandidateCache(13);
    public boolean hasCandidates;
    public int dictionaryOption;
    public int flags;
    /** Where DictionaryInstaller put the dictionaries. */
    public String dictionaryDir;
    private final TreeMap<String, List<String>> dictionary = new TreeMap<>();

    private Composer2() {
    }

    /** Reads the dictionary of the mode: lines of a digit code, a tab and its characters in order. */
    public void loadDictionary(int mode, int option) {
        dictionaryOption = option;
        dictionary.clear();
        candidateCache.clear();
        if (dictionaryDir == null) {
            return;
        }
        File file = new File(dictionaryDir, mode >= 6 ? TRADITIONAL_FILE : SIMPLIFIED_FILE);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab > 0) {
                    List<String> chars = new ArrayList<>();
                    line.substring(tab + 1).codePoints().forEach(cp -> chars.add(new String(Character.toChars(cp))));
                    dictionary.put(line.substring(0, tab), chars);
                }
            }
        } catch (IOException e) {
            ErrorReporter.logException(e);
        }
    }

    /** Looks the code up again, as after the dictionary or the code changed. */
    public void refresh() {
        state.candidates.clear();
        String code = state.code.toString();
        if (code.length() > 0) {
            List<String> found = candidateCache.get(code);
            if (found == null) {
                found = new ArrayList<>();
                // Every entry whose code starts with the digits typed, the exact code first.
                for (List<String> chars : dictionary.subMap(code, code + Character.MAX_VALUE).values()) {
                    for (String c : chars) {
                        if (!found.contains(c)) {
                            found.add(c);
                        }
                    }
                }
                candidateCache.put(code, found);
            }
            state.candidates.addAll(found);
        }
        state.inputLength = state.code.length();
        hasCandidates = !state.candidates.isEmpty();
    }

    /** Takes one key; true when it chose a candidate, which outputText() then holds. */
    public boolean input(int key, int keyFlags) {
        flags = keyFlags;
        if (key >= '1' && key <= '9') {
            if (hasCandidates && (state.selecting || state.code.length() >= MAX_CODE)) {
                return pick(state.cursor / KeyboardState.PAGE_SIZE * KeyboardState.PAGE_SIZE + key - '1');
            }
            if (state.code.length() < MAX_CODE) {
                state.code.append((char) key);
                state.resetCursor();
                refresh();
            }
            return false;
        }
        if (key == '0') {
            if (hasCandidates) {
                int next = (state.cursor / KeyboardState.PAGE_SIZE + 1) * KeyboardState.PAGE_SIZE;
                state.cursor = next < state.candidates.size() ? next : 0;
            }
            return false;
        }
        if (key == '.') {
            state.selecting = hasCandidates;
            return false;
        }
        if (key == '#') {
            clear();
        }
        return false;
    }

    /** Puts characters in front of the candidates, as the recently used ones of the code's first stroke. */
    public void offerFirst(char[] recent) {
        int at = 0;
        for (char c : recent) {
            String text = String.valueOf(c);
            state.candidates.remove(text);
            state.candidates.add(at++, text);
        }
        hasCandidates = !state.candidates.isEmpty();
    }

    /** Picks the candidate for a digit key 1 to 9 on the current page. */
    public boolean selectCandidate(int digit) {
        return pick(state.cursor / KeyboardState.PAGE_SIZE * KeyboardState.PAGE_SIZE + digit - '1');
    }

    private boolean pick(int index) {
        if (index < 0 || index >= state.candidates.size()) {
            return false;
        }
        state.setOutput(state.candidates.get(index));
        clear();
        return true;
    }

    public void clear() {
        state.clearInput();
        state.resetCursor();
        hasCandidates = false;
    }

    public void setInputMode(int mode) {
        boolean traditional = mode >= 6;
        boolean wasTraditional = state.inputMode >= 6;
        state.inputMode = mode;
        if (traditional != wasTraditional) {
            loadDictionary(mode, dictionaryOption);
        }
    }

    public void setFlags(int keyFlags) {
        flags = keyFlags;
    }

    public void consumeOutput() {
        state.setOutput("");
    }
}
