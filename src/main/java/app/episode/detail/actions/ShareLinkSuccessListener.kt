package app.episode.detail.actions

import app.util.shareLink
import com.minolix.app.prod.R

class ShareLinkSuccessListener(private val activity: EpisodeDetailsFragment) :
    h.h.a.c.l.f<h.h.b.o.d> {
    override fun onSuccess(shortLinkTask: h.h.b.o.d) {
        val shortLink = shortLinkTask.f()
        // Nothing is shared when the fragment has no activity or the result is null.
        activity.activity?.also {
            shareLink(it, activity.getString(R.string.share_episode), shortLink ?: return)
        }
    }
}
