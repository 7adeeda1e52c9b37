/*
 * Click listener that starts a download through the fragment's shared view model with the item's
 * urlOrId, ignoring the clicked view.
 */
package app.episode.options

import android.view.View
import app.download.state.FileDownloadingTotalProgress

internal class EpisodeOptionClickListener(private val fragment:EpisodeMoreFragment, private val option:FileDownloadingTotalProgress):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.sharedViewModel.download(option.urlOrId)
    }
}
