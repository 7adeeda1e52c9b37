/*
 * Configures a short dynamic link request by setting the given long link uri on the builder.
 */
package app.episode.options

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

internal class DynamicLinkLambda(private val uri:Uri): (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.setLink(uri)
    }
}
