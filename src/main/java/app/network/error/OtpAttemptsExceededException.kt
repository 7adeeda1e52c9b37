package app.network.error

/**
 * Thrown when the OTP attempts were exceeded.
 */
class OtpAttemptsExceededException : Throwable(message = "OTP attempts were exceeded. Please request new one.")
