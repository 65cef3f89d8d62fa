package app.navigation

/** Class defining supported swipe-to-dismiss states. */
enum class SwipeDismissValue {
    /** Dismiss from start to end or from end to start.*/
    StartToEnd,
    /**
     * Dismiss from end to start; shares the comment above.
     */
    EndToStart,

    /** Remain in current position. */
    Settled
}
