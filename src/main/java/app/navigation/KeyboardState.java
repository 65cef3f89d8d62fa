package app.navigation;

import java.util.ArrayList;
import java.util.List;

/** The 9-key input: the digit code typed so far, its candidates with the selection, and the output to commit. */
public final class KeyboardState {
    public static final KeyboardState INSTANCE = new KeyboardState();
    /** Candidates shown at once, one per digit key 1 to 9. */
    public static final int PAGE_SIZE = 9;

    public final StringBuilder code = new StringBuilder();
    public final List<String> candidates = new ArrayList<>();
    public int inputLength;
    public int inputMode;
    public boolean autoTraditional;
    public int cursor;
    public boolean selecting;
    private String output = "";

    private KeyboardState() {
    }

    public void clearInput() {
        code.setLength(0);
        candidates.clear();
        inputLength = 0;
        selecting = false;
    }

    public void resetCursor() {
        cursor = 0;
    }

    /** The key layout of the current mode: 0 the 9-key panel, 1 its stroke variant (modes 1, 5 and 7). */
    public int keyLayout() {
        return inputMode == 1 || inputMode == 5 || inputMode == 7 ? 1 : 0;
    }

    public String currentCandidate() {
        return cursor >= 0 && cursor < candidates.size() ? candidates.get(cursor) : null;
    }

    /** Moves the selection by delta candidates, within the list. */
    public void moveSelection(int delta) {
        if (!candidates.isEmpty()) {
            cursor = Math.max(0, Math.min(candidates.size() - 1, cursor + delta));
        }
    }

    /** The candidates on the page that holds the selection. */
    public List<String> page() {
        int start = cursor / PAGE_SIZE * PAGE_SIZE;
        return candidates.subList(Math.min(start, candidates.size()), Math.min(start + PAGE_SIZE, candidates.size()));
    }

    public void setOutput(String text) {
        output = text;
    }

    public String outputText() {
        return output;
    }
}
