package app.network.error

/**
 * Thrown when the user entered an invalid OTP.
 */
class InvalidOtpException : Throwable(message = "User entered invalid OTP.")
