package app.download.task

import app.filebox.core.response.DownloadResponse
import app.filebox.core.response.DownloadResponse.DownloadSuccess
import c1.a.g0.f

class DownloadErrorHandler(private val owner: DownloadTask.Parent) : f<DownloadResponse> {
    override fun accept(t: DownloadResponse) {
        // Only successful downloads are recorded, whatever the class name. The result is kept in
        // the owner's disposables, with NoOpAction and ErrorLogger as handlers.
        if(t is DownloadSuccess) {
            owner.owner.disposables.add(
                    owner.owner.recorder.record(t.request)
                            .j(c1.a.l0.a.b_4)
                            .h(NoOpAction, ErrorLogger)
            )
        }
    }
}
