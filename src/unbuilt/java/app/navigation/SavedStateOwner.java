package app.navigation;

public interface SavedStateOwner extends LifecycleHolder {
    /**
     * Returns the saved-state store; lifecycle access comes from LifecycleHolder.
     */
    SavedStateStore getSavedStateRegistry();
}
