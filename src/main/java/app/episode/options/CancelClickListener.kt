/*
 * Forwards a tap on a download row's cancel button to the adapter's onCancelClick, passing that
 * row's urlOrId.
 */
package app.episode.options

import android.view.View
import app.download.state.FileDownloadingProgress

class CancelClickListener(
    private val adapter: DownloadProgressAdapter,
    private val item: FileDownloadingProgress
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onCancelClick(item.urlOrId)
    }

}
