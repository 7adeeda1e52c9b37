/*
 * Click handler that asks the shared view model to open a browser at the urlOrId of the download
 * item captured at construction.
 */
package app.episode.detail.actions

import android.view.View
import app.download.state.FileDownloadingTotalProgress

class OpenLinkClickListener(private val fragment: EpisodeDetailsFragment, private val item: FileDownloadingTotalProgress) : View.OnClickListener {
    override fun onClick(widget: View) {
        fragment.sharedViewModel.openBrowser(item.urlOrId)
    }
}
