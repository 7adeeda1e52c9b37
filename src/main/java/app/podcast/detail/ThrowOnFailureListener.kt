package app.podcast.detail

import com.google.android.gms.tasks.OnFailureListener

/**
 * A failure listener to throw an exception on task failure.
 */
internal object ThrowOnFailureListener : OnFailureListener {

    /**
     * Throws an exception with the message of the given exception.
     */
    override fun onFailure(exception: Exception) {
        // Keeps only the message; a null message becomes an empty string.
        throw IllegalStateException(exception.message.orEmpty())
    }

}
