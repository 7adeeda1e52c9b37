/*
 * Lists the episodes of one podcast, using EpisodesAdapter and an EpisodesViewModel built for the
 * podcast id in the arguments. Each value of the episodes LiveData replaces the adapter's list,
 * and each currentEpisode value moves the highlight between rows. A play tap passes the chosen
 * episode and the whole loaded list to playPodcastUseCase, then opens that episode's screen on
 * completion. A pause tap goes to viewModel.pause. Scrolling asks for a further page of 10 and
 * appends it to episodes.
 */
package app.podcast.episodes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.TitledListFragment
import app.common.paging.EndlessScrollListener
import app.player.ui.EpisodeFragmentFactory
import app.util.applySchedulers
import com.minolix.app.prod.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EpisodesFragment : TitledListFragment<EpisodesViewModel>(EpisodesViewModel::class) {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * The view model receives the podcastID string that EpisodesScreen puts in the bundle.
     * requireArguments throws if the fragment has no arguments.
     */
    override val viewModel by viewModel(EpisodesViewModel::class, parameters = { parametersOf(requireArguments().getString("podcastID")) })

    private val episodesAdapter by lazy {
        // If the tapped id is not in the loaded list, find returns null and nothing is played. A
        // null list at subscribe time throws.
        EpisodesAdapter( {
            id ->
            viewModel.episodes.value
                    ?.find { episode ->
                        episode.id == id
                    }
                    ?.let { toggledEpisode ->
                viewModel.playPodcastUseCase
                        .playPodcastEpisodes(
                                toggledEpisode.podcastId,
                                toggledEpisode,
                                viewModel.episodes.value
                                        ?: throw IllegalArgumentException("Required value was null.")
                        )
                        .applySchedulers()
                        .subscribeBy(
                                onError = ActionErrorLogger,
                                onComplete = {
                                    viewModel.openScreen(
                                            EpisodeFragmentFactory(episodeId = id, podcastId = toggledEpisode.podcastId)
                                    )
                                }
                        )
                        .addTo(viewModel.compositeDisposable)
            }

        }, viewModel::pause)
    }

    override val title: String
        get() = getString(R.string.title_podcast_chapters)

    override fun bindViewModel() {
        super.bindViewModel()
        with(viewModel) {
            // Each emitted list fully replaces the adapter's contents, so every row is redrawn.
            observe(episodes, { newEpisodes ->
                episodesAdapter.apply {
                    episodes.clear()
                    episodes.addAll(newEpisodes)
                    notifyDataSetChanged()
                }
            })
            observe(currentEpisode, { newEpisodeId ->
                episodesAdapter.apply {
                    // Both the new and the previous current rows are found, so each can be rebound
                    // with its new icon and background.
                    if (currentEpisodeId != newEpisodeId) {
                        val currentEpisode = episodes.find { it.id == newEpisodeId }
                        val oldEpisode = episodes.find { episode ->
                            episode.id == currentEpisodeId
                        }

                        // An id that is not in the list gives -1. For example, on the first update
                        // the old id is still empty.
                        val newIndex = episodes.indexOf(currentEpisode)
                        val oldIndex = episodes.indexOf(oldEpisode)

                        // The id must be stored before notifying, because onBindViewHolder reads
                        // currentEpisodeId to pick the pause icon and the highlight.
                        currentEpisodeId = newEpisodeId
                        notifyItemChanged(newIndex)
                        notifyItemChanged(oldIndex)
                    }
                }

            })
        }
    }

    override fun setupRecyclerScroll(rv: RecyclerView) {
        super.setupRecyclerScroll(rv)
        rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = episodesAdapter
            // isLoading is set on subscribe and cleared on success or error. isLastPage is set
            // from each page's size. Both flags are exposed to the scroll listener through these
            // overrides.
            addOnScrollListener(object : EndlessScrollListener((layoutManager as LinearLayoutManager), true) {
                override fun isLastPage() = viewModel.isLastPage
                override fun isLoading() = viewModel.isLoading
                override fun loadMore() {
                    viewModel.run {
                        // The offset is the current list size. With 20 episodes loaded, for
                        // example, it asks for 10 starting at 20. A null list throws before any
                        // request.
                        episodesLoader
                                .loadEpisodes(podcastId, 10, episodes.value?.size ?: throw IllegalArgumentException("Required value was null."))
                                .doOnSubscribe { isLoading = true }
                                .applySchedulers()
                                .subscribeBy(
                                        onError = { error ->
                                            isLoading = false
                                            Timber.d(error)
                                        },
                                        onSuccess = { newEpisodes ->
                                            isLoading = false
                                            // a page shorter than 10 items is the last one
                                            isLastPage = newEpisodes.size < 10
                                            if (newEpisodes.isNotEmpty()) {
                                                // A new list is built instead of mutating the old
                                                // one, so the episodes observer fires and copies it
                                                // into the adapter. An empty page leaves episodes
                                                // unchanged.
                                                episodes.setValue((episodes.value ?: throw IllegalArgumentException("Required value was null."))
                                                        .toMutableList()
                                                        .apply { addAll(newEpisodes) })
                                            }
                                        }
                                )
                                .addTo(compositeDisposable)
                    }
                }
            })

        }

    }

}
