package app.episode.detail.actions

import com.google.android.gms.tasks.OnFailureListener

object ThrowingFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        // Only the message survives, and a null message becomes an empty string.
        throw IllegalStateException(it.message ?: "")
    }
}
