package app.podcast.detail

import android.net.Uri
import h.h.b.o.a

/**
 * Configuration of the dynamic link builder for sharing the podcast.
 */
internal class ShareLinkBuilder(private val uri: Uri) : (a) -> Unit {

    /**
     * Sets the given uri on the dynamic link builder.
     */
    override fun invoke(type: a) {
        // The uri is passed as given, with no checks or encoding here.
        type.a(uri)
    }

}
