/*
 * Task failure listener that logs the exception at error level through Timber and does not rethrow
 * it.
 */
package app.episode.detail.actions

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

object ThrowingFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        Timber.e(it)
    }
}
