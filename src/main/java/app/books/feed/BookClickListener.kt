/*
 * Click handler that casts its PlayerAction to PlayBook and passes that book's id to the adapter's
 * onBookClicked callback.
 */
package app.books.feed

import android.view.View
import app.model.ui.PlayerAction
import app.model.ui.PlayerAction.PlayBook

class BookClickListener(
    private val adapter: BooksFeedAdapter,
    private val item: PlayerAction
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onBookClicked((item as PlayBook).book.bookId)
    }

}
