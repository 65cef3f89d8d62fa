package app.navigation

/**
 * The keyboard's online licence check (RegistrationController), also named VerifyRequestState by the re-verification
 * schedule, which adds Skip (no check due) and Ticket (checks given up; the licence needs attention).
 */
sealed class RegistrationResult {
    object Idle : RegistrationResult()
    object InProgress : RegistrationResult()
    object Registered : RegistrationResult()
    object LicenseReset : RegistrationResult()
    object Skip : RegistrationResult()
    object Ticket : RegistrationResult()
    class Rejected(@JvmField val message: String?) : RegistrationResult()
    class Failed(@JvmField val message: String?) : RegistrationResult()
    class NetworkRetry(@JvmField val message: String?) : RegistrationResult()
    class ServerRetry(@JvmField val message: String?) : RegistrationResult()
}

/** A licence server answer as the keyboard's check reads it: a key, or an empty key and the error code. */
open class RegistrationResponse(@JvmField val key: String, @JvmField val errorCode: Int)

class ActivationResponse(key: String, errorCode: Int) : RegistrationResponse(key, errorCode)

class SubscriptionResponse(key: String, errorCode: Int) : RegistrationResponse(key, errorCode)

/** A request's outcome: the answer, no connection, or an error the server reported. */
sealed class ApiResult<out T> {
    class Success<T>(@JvmField val value: T) : ApiResult<T>()
    class NetworkFailure(@JvmField val error: Throwable) : ApiResult<Nothing>()
    class ServerFailure(@JvmField val error: String) : ApiResult<Nothing>()
}
