/*
 * Handles a download response by recording it: only a DownloadSuccess has its request inserted
 * through the owner's recorder, on the io scheduler. Any other response is ignored.
 */
package app.download.task

import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DownloadErrorHandler(private val owner: DownloadTask.Parent) : Consumer<DownloadResponse> {
    override fun accept(t: DownloadResponse) {
        if(t is DownloadSuccess) {
            // Adding the subscription to the owner's disposables lets it be disposed with the
            // rest. Errors from the insert are only logged through ErrorLogger.
            owner.owner.disposables.add(
                    owner.owner.recorder.insertRecord(t.request)
                            .subscribeOn(Schedulers.io())
                            .subscribe(NoOpAction, ErrorLogger)
            )
        }
    }
}
