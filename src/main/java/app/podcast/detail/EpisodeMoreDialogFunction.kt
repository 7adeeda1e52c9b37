package app.podcast.detail

import app.download.state.EpisodeOptionsSet
import app.episode.options.EpisodeMoreFragment

/**
 * Delegate between a view's fragment and [EpisodeMoreFragment] for showing an episode's more options.
 */
internal class EpisodeMoreDialogFunction(private val fragment: PodcastFragment) : (String) -> Unit {

    /**
     * Creates a new episode's more dialog fragment for the given episode id and shows it.
     */
    override fun invoke(type: String) {
        // The podcast counts as not subscribed while its details are not loaded.
        EpisodeMoreFragment.factory.newInstance(
                episodeId = type,
                optionsSet = EpisodeOptionsSet.PODCAST,
                isSubscribed = fragment.viewModel.podcastDetails.value?.isSubscribed ?: false)
                .show(fragment.childFragmentManager, "episode_more_from_podcast")
    }

}
