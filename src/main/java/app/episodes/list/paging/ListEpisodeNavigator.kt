/*
 * Navigates a fixed in-memory list of episodes by moving a cursor index, and turns each selected
 * episode into player state through the collector. The list is built once at construction and
 * never grows. A move past either end yields an error Single and leaves the index unchanged.
 */
package app.episodes.list.paging

import h.a.a.b.d.playback.PlayerInfo
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.extensions.addIfMissing
import app.extensions.observeOnMain
import app.player.state.EpisodePlayerCollector
import io.reactivex.Single

class ListEpisodeNavigator(
    initialEpisode: PodcastEpisodeDomainModel,
    initialListOfEpisodes: List<PodcastEpisodeDomainModel>,
    private val collectDataUseCase: EpisodePlayerCollector
) : EpisodeNavigator {

    private val episodes: MutableList<PodcastEpisodeDomainModel> = mutableListOf()
    private var index: Int

    init {
        episodes.addAll(initialListOfEpisodes.addIfMissing(initialEpisode))
        // indexOf matches by equality and returns the first match, so the cursor starts at the
        // initial episode's earliest position.
        index = episodes.indexOf(initialEpisode)
    }

    override fun getCurrent(): Single<PlayerInfo> =
        collectDataUseCase.collectEpisodePlayerState(episodes[index])

    override fun getPrevious(): Single<PlayerInfo> {
        return if (index - 1 >= 0) {
            index -= 1
            collectDataUseCase.collectEpisodePlayerState(episodes[index])
                .observeOnMain()
        } else {
            Single.error(Throwable("List is empty"))
        }
    }

    override fun getPosition(): Int = index

    override fun getNext(): Single<PlayerInfo> {
        if (hasMore()) {
            index++

            return collectDataUseCase.collectEpisodePlayerState(episodes[index])
                .observeOnMain()
        } else {
            return Single.error(Throwable("List is empty"))
        }
    }

    private fun hasMore(): Boolean {
        // True only when a following element exists: with 3 episodes, index 1 gives true and index
        // 2 gives false.
        return !(index + 1 > episodes.size - 1)
    }

    override fun hasNext(): Boolean = hasMore()

}
