package app.podcast.detail

import app.util.shareApp
import com.google.android.gms.tasks.OnSuccessListener
import com.minolix.app.prod.R
import h.h.b.o.d

/**
 * A listener that shares the created short link of the podcast when [onSuccess] is triggered.
 */
internal class ShareLinkSuccessListener(private val fragment: PodcastFragment) : OnSuccessListener<d> {

    /**
     * Shares the short dynamic link from the fragment's activity, if the activity is not `null` and
     * the short link is available.
     */
    override fun onSuccess(result: d) {
        // Returns silently if the fragment is no longer attached to an activity.
        val activity = fragment.activity ?: return
        // Nothing is shared when the result has no short link.
        result.f()?.let { activity.shareApp(fragment.getString(R.string.share_podcast), it) }
    }

}
