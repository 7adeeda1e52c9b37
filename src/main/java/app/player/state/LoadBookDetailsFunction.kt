/*
 * For loaded book details, gathers the chapters, saved player state and a downloaded flag for
 * bookId. It zips them with the details into one ItemBook through BookPlayerStateCombiner.
 */
package app.player.state

import android.content.Context
import app.data.model.BookDetailsDomainModel
import h.a.a.b.d.playback.item.ItemBook
import app.download.task.FileBoxRequest
import io.reactivex.Single
import io.reactivex.functions.Function

class LoadBookDetailsFunction(val useCases: PlayerUseCases, val bookId: String, val context: Context) : Function<BookDetailsDomainModel, Single<ItemBook>> {

    override fun apply(details: BookDetailsDomainModel): Single<ItemBook> {
        val detailsSingle = Single.just(details)
        val chaptersSingle = useCases.chaptersUseCase.getChapters(bookId, context)
        val playerStateSingle = useCases.bookPlayerStateUseCase.getBookPlayerState(bookId)
        val downloadedSingle = when {
            // With no chapters there is nothing to check, so downloaded is false.
            details.chapters.isEmpty() -> Single.just(false)
            else -> {
                val urls = details.chapters.map { it.url }
                // Only the last chapter's url goes into the download check.
                val request = FileBoxRequest(urls.last())
                useCases.filesDownloadManager.fileBox.checkDownloaded(request)
            }
        }
        // Emits once all four sources succeed; any single failure fails the result.
        return Single.zip(detailsSingle, chaptersSingle, playerStateSingle, downloadedSingle, BookPlayerStateCombiner(this))
    }
}
