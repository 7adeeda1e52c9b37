package app.network.adapter

/**
 * The body of a failed backend call: its code names the error (4010 to 4027).
 */
class ErrorResponse(val code: Int)
