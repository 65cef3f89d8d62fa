/*
 * Holds the current activity in a volatile field and a thread-safe, copy-on-write set of
 * listeners.
 */
package app.navigation;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityHolder {
    public volatile ComponentActivity activity;
    public final CopyOnWriteArraySet listeners;
    public ActivityHolder() {
        this.listeners = new CopyOnWriteArraySet();
    }
}
