package app.navigation;

/**
 * Shared implementation that does nothing, for when no callback is needed.
 */
public interface NoOpCallback {
   NoOpCallback INSTANCE = new NoOpCallback() {

   };
}
