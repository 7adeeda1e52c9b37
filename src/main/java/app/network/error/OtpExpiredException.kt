package app.network.error

/**
 * Thrown when OTP code lifetime is expired.
 */
class OtpExpiredException : Throwable(message = "OTP was expired. Please request new one.")
