package app.episode.options

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

internal object ShareLinkFailureListener:OnFailureListener{
    override fun onFailure(exception: Exception) {
        // A null exception message becomes an empty string.
        Log.e("ShareLinkFailureListener", exception.message?:"", exception)
    }
}
