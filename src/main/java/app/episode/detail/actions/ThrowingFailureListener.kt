package app.episode.detail.actions

object ThrowingFailureListener : h.h.a.c.l.e {
    override fun c(it: Exception) {
        // Only the message survives, and a null message becomes an empty string.
        throw IllegalStateException(it.message ?: "")
    }
}
