/*
 * Click handler that adds the shown episode to the library, but only when the shared view model
 * reports a network and the episode isn't already subscribed. It runs the add use case and shows
 * progress on subscribe. Success goes to EpisodeSavedHandler and errors go to
 * EpisodeSaveErrorHandler, and the subscription joins the view model's composite disposable.
 */
package app.episode.detail.actions

import android.view.View
import app.util.subscribePreparingOnDefault
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AddToLibraryClickListener(
    private val fragment: EpisodeDetailsFragment,
    private val subscribed: Boolean
) : View.OnClickListener {
    override fun onClick(widget: View) {
        fragment
            .sharedViewModel
            // Only when online and not yet subscribed
            .takeIf { it.isNetworkAvailable && !subscribed }
            ?.also {
                // With no episode loaded, or no id on it, the click does nothing.
                val id = it.episodeData.value?.id
                if (id != null) {
                    it.addEpisodeToLibraryUseCase.addEpisodeToLibrary(id)
                        .doOnSubscribe(LoadingOnSubscribe(it))
                        .subscribePreparingOnDefault()
                        .subscribeBy(
                            onSuccess = EpisodeSavedHandler(it),
                            onError = EpisodeSaveErrorHandler(it)
                        )
                        .addTo(it.compositeDisposable)
                }
            }
    }
}
