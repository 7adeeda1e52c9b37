/*
 * Logs a failed short link request at error level; nothing is shown to the user.
 */
package app.episode.options

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

internal object ShareLinkFailureListener:OnFailureListener{
    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }
}
