package app.podcast.detail

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Configuration of the dynamic link builder for sharing the podcast.
 */
internal class ShareLinkBuilder(private val uri: Uri) : (DynamicLink.Builder) -> Unit {

    /**
     * Sets the given uri on the dynamic link builder.
     */
    override fun invoke(type: DynamicLink.Builder) {
        // The uri is passed as given, with no checks or encoding here.
        type.setLink(uri)
    }

}
