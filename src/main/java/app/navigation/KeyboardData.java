package app.navigation;

/** The data of a paged symbol keyboard: its page sets, grid, and the labels, codes and icons of its state keys. */
public interface KeyboardData {
    RecentEmojiStore getPages();

    int getKeyCode(int i);

    int setPageMode(int i);

    Integer getIconRes(int i);

    Integer getIconResForState(int i);

    int getColumnCount();

    boolean isCompact();

    String getLabel(int i);

    String getLabelText(int i);

    boolean isPaged();

    boolean isAlternateState();

    int getLayoutType();

    int getPageCount();

    int getRowCount();

    String getDisplayText(int i);
}
