/*
 * Page source for a single playlist. It hands the playlist id and offset to the playlist episodes
 * use case, which decides how many episodes a page holds.
 */
package app.episodes.list.paging

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import io.reactivex.Single

class PlaylistEpisodePageSource(
    private val playlistId: String,
    private val getPlaylistEpisodesUseCase: GetPlaylistEpisodesUseCase
) : EpisodePageSource {
    override fun loadPage(limit: Int, offset: Int): Single<List<PodcastEpisodeDomainModel>> {
        return getPlaylistEpisodesUseCase.loadEpisodes(
            playlistId,
            offset
        )
    }

}
