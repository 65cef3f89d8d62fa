package app.navigation;

/** The characters each of the six pages offers before any is used: simplified (mode 0) and traditional (mode 1). */
public final class PageDefaults {
    public static final String[] PRIMARY = {"的一是不", "了人我在", "有他这中", "大来上国", "个到说们", "为子和你"};
    public static final String[] ALTERNATE = {"的一是不", "了人我在", "有他這中", "大來上國", "個到說們", "為子和你"};

    private PageDefaults() {
    }
}
