package app.auth.state

/**
 * The stage of a sign-in call; screens show their progress while it is loading.
 */
enum class AuthState {
    AUTH_STATE_LOADING
}
