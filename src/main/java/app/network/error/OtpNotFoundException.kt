package app.network.error

/**
 * Thrown when the server reports that the OTP was not found.
 */
class OtpNotFoundException : Throwable(message = "OTP not found. Please request new one.")
