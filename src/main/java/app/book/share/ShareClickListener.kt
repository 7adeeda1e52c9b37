package app.book.share

import android.view.View
import app.download.state.FileDownloadingTotalProgress

/**
 * [View.OnClickListener] that opens the book of the given item.
 */

class ShareClickListener(
    private val fragment: BookDetailsFragment,
    private val book: FileDownloadingTotalProgress
) : View.OnClickListener {
    /**
     * The clicked view is ignored; the item's urlOrId is what gets opened.
     */
    override fun onClick(view: View?): Unit = fragment.viewModel.openBook(book.urlOrId)
}
