/*
 * On a successful chapter load, publishes the list and then subscribes to player info, so that the
 * current chapter id follows playback.
 */
package app.chapters

import app.data.model.ChaptersExtendedData
import app.events.PlayerInfoState
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ChaptersLoadedHandler(private val viewModel: ChapterListViewModel) : (List<ChaptersExtendedData>) -> Unit {

    override fun invoke(list: List<ChaptersExtendedData>) {

        viewModel.chaptersData.value = list

        PlayerInfoState.observeInfo().applySchedulers().subscribeBy(ChaptersErrorLogger, onNext = CurrentChapterUpdater(viewModel)).addTo(viewModel.compositeDisposable)
    }
}
