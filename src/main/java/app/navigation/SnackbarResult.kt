/*
 * Outcome of a shown snackbar: dismissed, or its action was performed.
 */
package app.navigation

/**
 * 片段条结果
 */
enum class SnackbarResult {
    Dismissed,

    ActionPerformed,
}
