package app.navigation

/**
 * Outcome of a registration or licence check, shown by RegisterDialogContent. The Java licence code names the same
 * cases Trial (SuccessTrial), Registered (RegisterSuccess), Failure (Message), Notice (Alert), Rejected (Warning),
 * Status (Error) and Offline (NoConnection). Unlicensed, VerifyFailed, OverLimit, BadCode and Expired are the stored
 * licence's refusals (LicenseManager).
 */
sealed class LicenseResult<out T> {
    class SuccessTrial<T>(@JvmField val info: T) : LicenseResult<T>()
    class RegisterSuccess<T>(@JvmField val info: T) : LicenseResult<T>()
    object Invalid : LicenseResult<Nothing>()
    class Message(@JvmField val text: String) : LicenseResult<Nothing>()
    object Warning : LicenseResult<Nothing>()
    class Alert(@JvmField val detail: String) : LicenseResult<Nothing>()
    class Error(@JvmField val status: Int) : LicenseResult<Nothing>()
    object NoConnection : LicenseResult<Nothing>()
    object Loading : LicenseResult<Nothing>()
    object Processing : LicenseResult<Nothing>()
    object Update : LicenseResult<Nothing>()
    object Unlicensed : LicenseResult<Nothing>()
    object VerifyFailed : LicenseResult<Nothing>()
    object OverLimit : LicenseResult<Nothing>()
    object BadCode : LicenseResult<Nothing>()
    object Expired : LicenseResult<Nothing>()
}

/** Whether the registration form is shown, and with which serial and e-mail it starts. */
sealed class RegDialogState {
    object closed : RegDialogState()
    class open(@JvmField val code: String, @JvmField val hint: String, @JvmField val codeValid: Boolean) : RegDialogState()
}

/** Version details for the update dialog. */
class RegisterInfo(@JvmField val version: String)

/** The registration form as sent: serial and e-mail. */
class RegisterForm(@JvmField val serial: String, @JvmField val email: String)

/** The answer to a registration form. */
class RegisterReply(@JvmField val result: LicenseResult<*>)
