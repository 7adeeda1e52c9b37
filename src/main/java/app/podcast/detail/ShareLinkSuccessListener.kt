package app.podcast.detail

import app.util.shareLink
import com.google.android.gms.tasks.OnSuccessListener
import com.minolix.app.prod.R
import com.google.firebase.dynamiclinks.ShortDynamicLink

/**
 * A listener that shares the created short link of the podcast when [onSuccess] is triggered.
 */
internal class ShareLinkSuccessListener(private val fragment: PodcastFragment) : OnSuccessListener<ShortDynamicLink> {

    /**
     * Shares the short dynamic link from the fragment's activity, if the activity is not `null` and
     * the short link is available.
     */
    override fun onSuccess(result: ShortDynamicLink) {
        // Returns silently if the fragment is no longer attached to an activity.
        val activity = fragment.activity ?: return
        // Nothing is shared when the result has no short link.
        result.shortLink?.let { activity.shareLink(fragment.getString(R.string.share_podcast), it) }
    }

}
