package app.navigation

/**
 * A command the server pushes to the app (PushTriggerLogic applies it). The defaults are the values each field's
 * handler leaves alone: false, 0 or -1 (-3 for vibrationMode).
 */
data class TriggerFunction(
    val syncPushKit: Boolean = false,
    val pushKitMode: Int = 0,
    val notificationMode: Int = 0,
    val vibrationMode: Int = -3,
    val delayMillis: Long = 0L,
    val soundMode: Int = 0,
    val badgeMode: Int = 0,
    val pushKitSwitchMode: Int = -1,
    val vibrationLevel: Int = -1,
)
