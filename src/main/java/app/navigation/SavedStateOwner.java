package app.navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    /**
     * Returns the saved-state store; lifecycle access comes from LifecycleOwner.
     */
    SavedStateRegistry getSavedStateRegistry();
}
