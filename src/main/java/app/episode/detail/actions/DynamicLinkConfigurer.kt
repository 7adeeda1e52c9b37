package app.episode.detail.actions

import android.net.Uri

class DynamicLinkConfigurer(private val uri: Uri) : (h.h.b.o.a) -> Unit {
    /**
     * The same uri is applied every time this is invoked.
     */
    override fun invoke(builder: h.h.b.o.a) {
        builder.a(uri)
    }
}
