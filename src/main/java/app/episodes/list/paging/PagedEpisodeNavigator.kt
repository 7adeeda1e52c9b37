/*
 * Walks an episode list with a cursor, and grows that list in pages from an EpisodePageSource as
 * the cursor nears its end. The flags and the episode list are public because the consumer and
 * append helpers write them from the load pipeline. Navigation never waits for a page, because
 * getNext only moves within the episodes already held.
 */
package app.episodes.list.paging

import h.a.a.b.d.playback.PlayerInfo
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.extensions.addIfMissing
import app.extensions.observeOnMain
import app.util.subscribeOnIo
import app.player.state.EpisodePlayerCollector
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PagedEpisodeNavigator(
    initialEpisode: PodcastEpisodeDomainModel,
    initialListOfEpisodes: List<PodcastEpisodeDomainModel>,
    private val episodeListUseCase: EpisodePageSource,
    private val collectDataUseCase: EpisodePlayerCollector
) : EpisodeNavigator {

    /**
     * Set true on subscribe and false on success or error, so only one page load runs at a time.
     */
    var isLoading: Boolean = false
    var endReached: Boolean = false
    /**
     * Prefetch threshold: a page is requested when fewer than this many episodes remain from the
     * cursor.
     */
    private val pageSize: Int = 5
    private val compositeDisposable = CompositeDisposable()

    val episodes: MutableList<PodcastEpisodeDomainModel> = mutableListOf()
    private var index: Int

    init {
        episodes.addAll(initialListOfEpisodes.addIfMissing(initialEpisode))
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
            // Load the next page in the background when few episodes remain ahead
            if (!endReached && episodes.size - index < pageSize && !isLoading && !endReached) {
                // Offset is the current list size, so the page continues the list. For example,
                // with 20 held, index 16 leaves 4 < 5 and requests 10 from offset 20, loaded on IO
                // and appended on main.
                episodeListUseCase.loadPage(10, episodes.size)
                    .doOnSubscribe(LoadingStartConsumer(this))
                    .doOnSuccess(LoadSuccessConsumer(this))
                    .doOnError(LoadErrorConsumer(this))
                    .subscribeOnIo()
                    .observeOnMain()
                    .subscribeBy(onError = PageLogger, onSuccess = PageAppendFunction(this))
                    .addTo(compositeDisposable)

            }

            // Advanced at once without waiting for the page; the hasMore check above guarantees
            // the element exists.
            index++

            return collectDataUseCase.collectEpisodePlayerState(episodes[index])
                .observeOnMain()
        } else {
            return Single.error(Throwable("List is empty"))
        }
    }

    private fun hasMore(): Boolean {
        return !(index + 1 > episodes.size - 1)
    }

    override fun hasNext(): Boolean = hasMore()

}
