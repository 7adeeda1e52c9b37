/*
 * Once a short dynamic link is created, opens the share flow through shareLink, titled with the
 * share_audiobook string. Nothing happens if the fragment has no activity or the short link is
 * null.
 */
package app.book.share

import app.util.shareLink
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.minolix.app.prod.R

class ShortLinkSuccessListener(private val fragment: BookDetailsFragment) :
    OnSuccessListener<ShortDynamicLink> {
    override fun onSuccess(shortLink: ShortDynamicLink) {
        fragment.activity?.let { activity ->
            val title = fragment.getString(R.string.share_audiobook)
            shortLink.shortLink?.let { url ->
                activity.shareLink(title, url)
            }
        }
    }
}
