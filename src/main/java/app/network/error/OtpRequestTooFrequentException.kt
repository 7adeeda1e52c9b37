package app.network.error

/**
 * Thrown when OTP codes are requested too frequently.
 */
class OtpRequestTooFrequentException : Throwable(message = "You're requesting on time code request too frequently. Please try again later.")
