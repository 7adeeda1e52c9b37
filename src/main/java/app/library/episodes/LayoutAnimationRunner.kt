/*
 * Runnable given to submitList. It plays the fall-down layout animation on the fragment's
 * RecyclerView the first time a non-empty list arrives.
 */
package app.library.episodes

import android.view.animation.AnimationUtils
import app.ui.library.model.PodcastEpisodeUi
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_list.*

class LayoutAnimationRunner(
    private val fragment: EpisodesFragment,
    private val episodes: List<PodcastEpisodeUi>
) : Runnable {

    override fun run() {
        // The flag is set before animating, so later updates skip this block. An empty list leaves
        // the flag unset.
        if (fragment.listAnimationPlayed.not() && episodes.isNotEmpty()) {
            fragment.listAnimationPlayed = true
            val animationController = AnimationUtils.loadLayoutAnimation(
                fragment.context,
                R.anim.layout_animation_fall_down
            )
            val recyclerView = fragment.rvList
            recyclerView.layoutAnimation = animationController
            recyclerView.scheduleLayoutAnimation()
        }
    }
}
