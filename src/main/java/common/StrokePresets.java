package common;

/**
 * The characters a stroke key shows before the user has typed any (keys 0 to 5: the five strokes and the wildcard),
 * traditional (STANDARD) and simplified (ALTERNATE).
 */
public final class StrokePresets {
    public static final String[] STANDARD = {"一不大有", "是中上時", "的我人他", "這為說主", "了子也發", "你好嗎呢"};
    public static final String[] ALTERNATE = {"一不大有", "是中上时", "的我人他", "这为说主", "了子也发", "你好吗呢"};

    private StrokePresets() {
    }
}
