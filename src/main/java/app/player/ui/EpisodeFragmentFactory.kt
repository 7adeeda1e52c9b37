package app.player.ui

import android.os.Bundle

class EpisodeFragmentFactory(private val bookId: String? = null, private val isSample: Boolean? = null,
                             private val episodeId: String? = null, private val podcastId: String? = null) : h1.a.a.g.a.b() {
    override fun b(): z0.m.b.m = PlayerFragment().apply {
        B0(Bundle().apply {
            putString("book_id", bookId)
            // A null isSample is stored as false so a boolean is always present; null ids stay
            // null.
            putBoolean("is_sample", isSample ?: false)
            putString("episode_id", episodeId)
            putString("podcast_id", podcastId)
        })
    }
}
