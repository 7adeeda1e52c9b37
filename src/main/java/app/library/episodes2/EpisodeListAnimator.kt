/*
 * Runs after a submitted episode list has been committed. It plays the fall-down layout animation
 * on the fragment's rvList at most once, because the fragment's listAnimationPlayed flag is set
 * before the animation starts. Empty lists leave the flag unset, so the first non-empty list still
 * animates.
 */
package app.library.episodes2

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.data.model.podcast.PodcastEpisodeDomainModel
import com.minolix.app.prod.R

class EpisodeListAnimator(
    private val fragment: EpisodesFragment,
    private val episodes: List<PodcastEpisodeDomainModel>
) : Runnable {

    override fun run() {
        if (!fragment.listAnimationPlayed && episodes.isNotEmpty()) {
            fragment.listAnimationPlayed = true
            AnimationUtils.loadLayoutAnimation(
                fragment.context,
                R.anim.layout_animation_fall_down
            ).apply {
                fragment.requireView().findViewById<RecyclerView>(R.id.rvList).layoutAnimation = this
                fragment.requireView().findViewById<RecyclerView>(R.id.rvList).scheduleLayoutAnimation()
            }
        }
    }
}
