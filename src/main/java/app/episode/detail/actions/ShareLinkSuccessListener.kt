/*
 * Handles a shortened dynamic link by sharing it from the fragment's host activity along with the
 * share_episode string.
 */
package app.episode.detail.actions

import app.util.shareLink
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.minolix.app.prod.R

class ShareLinkSuccessListener(private val activity: EpisodeDetailsFragment) :
    OnSuccessListener<ShortDynamicLink> {
    override fun onSuccess(shortLinkTask: ShortDynamicLink) {
        val shortLink = shortLinkTask.shortLink
        activity.activity?.also {
            // If the fragment has no activity or the short link is null, nothing is shared.
            it.shareLink(activity.getString(R.string.share_episode), shortLink ?: return@also)
        }
    }
}
