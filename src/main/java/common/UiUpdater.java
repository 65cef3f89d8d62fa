package common;

/** What the adjust overlay calls once the keyboard's place or size changed. */
public interface UiUpdater {
    void refresh();
}
