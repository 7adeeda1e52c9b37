/*
 * Builder callback that sets the dynamic link to the uri given at construction and nothing else.
 */
package app.episode.detail.actions

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

class DynamicLinkConfigurer(private val uri: Uri) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.setLink(uri)
    }
}
