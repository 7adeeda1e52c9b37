package app.episode.options

import com.google.android.gms.tasks.OnFailureListener

internal object ShareLinkFailureListener:OnFailureListener{
    override fun onFailure(exception: Exception) {
        // A null exception message becomes an empty string.
        throw IllegalStateException(exception.message?:"")
    }
}
