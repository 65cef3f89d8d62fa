package app.navigation

/** The load state of a purchase page's list: loading, failed, loaded (data, and whether it can be picked from) or empty. */
sealed class ContentState {
    object LOADING : ContentState()
    object ERROR : ContentState()
    class SOCCESS(@JvmField val data: Any?, @JvmField val enabled: Boolean) : ContentState()
    object EMPTY : ContentState()
}
