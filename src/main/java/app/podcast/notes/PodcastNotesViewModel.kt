package app.podcast.notes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.model.EpisodeNoteDomainModel
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.notes.usecase2.NotesPageLoader
import app.notes.usecase2.PodcastNotesHolder
import app.player.state.EpisodePlayerCollector
import app.podcast.usecase.EpisodeDetailsLoader
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The view model of the podcast notes screen: the notes of [podcastId], ten a page; a tap plays
 * the note's episode near the note. [duration] and [episodeId] are the player's position and
 * episode, where a new note goes.
 */
class PodcastNotesViewModel(
    router: AppRouter,
    val podcastId: String,
    val duration: Long,
    val episodeId: String,
    private val notesPageLoader: NotesPageLoader,
    val podcastNotesRepository: PodcastNotesHolder,
    val getEpisodeUseCase: EpisodeDetailsLoader,
    val viewModelMapper: EpisodePlayerCollector,
    val player: PlayerController
) : NavigationViewModel(router) {

    val notes = MutableLiveData<List<EpisodeNoteDomainModel>>()

    var isLoading = false
    var isLastPage = false

    val context: Context
        get() = player.context

    /** Loads the first page again when [isRefresh], else the page after the loaded notes. */
    fun loadNotesPage(isRefresh: Boolean) {
        val page = if (isRefresh) 0 else notes.value.orEmpty().size / PAGE_SIZE
        notesPageLoader.loadNotes(podcastId, true, page, PAGE_SIZE)
            .doOnSubscribe { isLoading = true }
            .applySchedulers()
            .subscribeBy(
                onError = {
                    isLoading = false
                    Timber.d(it)
                },
                onSuccess = { loaded ->
                    isLoading = false
                    isLastPage = loaded.notes.size < PAGE_SIZE
                    notes.value = if (isRefresh) loaded.notes else notes.value.orEmpty() + loaded.notes
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
