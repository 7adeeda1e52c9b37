/*
 * Opens sharing for a shortened episode link, titled with share_episode, through the fragment's
 * activity; does nothing when the fragment has no activity or the result has no short link.
 */
package app.episode.options

import app.util.shareLink
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.minolix.app.prod.R

internal class ShareLinkSuccessListener(private val fragment: EpisodeMoreFragment):OnSuccessListener<ShortDynamicLink>{
    override fun onSuccess(shortLink: ShortDynamicLink) {
        fragment.activity?.let {a->
            val title =fragment.getString(R.string.share_episode)
            shortLink.shortLink?.let {link->
                a.shareLink(title, link)
            }
        }
    }
}
