package app.navigation;

/** The background sync started after a licence is stored; the tree shows nothing it does. */
public final class SyncTask implements Runnable {
    @Override
    public void run() {
    }
}
