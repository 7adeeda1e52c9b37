package app.network.error

/**
 * Thrown when the user was not found.
 */
class UserNotFoundException : Throwable(message = "User not found")
