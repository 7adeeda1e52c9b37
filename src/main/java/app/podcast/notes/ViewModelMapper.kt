package app.podcast.notes

import h.a.a.b.d.playback.PlayerInfo
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Function

/**
 * Wraps the view model's mapper as an Rx Function for use in map.
 */
class ViewModelMapper(private val viewModel: DownloadItem) :
    Function<PodcastEpisodeDomainModel, PlayerInfo> {
    override fun apply(t: PodcastEpisodeDomainModel): PlayerInfo =
        with(viewModel) {
            viewModelMapper.map(
                t
            )
        }
}
