package app.podcast.notes

import h.a.a.b.d.playback.PlayerInfo
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Wraps the view model's mapper as an Rx Function for use in flatMap.
 */
class ViewModelMapper(private val viewModel: PodcastNotesViewModel) :
    Function<PodcastEpisodeDomainModel, Single<PlayerInfo>> {
    override fun apply(t: PodcastEpisodeDomainModel): Single<PlayerInfo> =
        with(viewModel) {
            viewModelMapper.collectEpisodePlayerState(
                t
            )
        }
}
