package app.network.error

/**
 * Thrown when the user already exists.
 */
class UserAlreadyExistsException : Throwable(message = "User has already existed in the app.")
