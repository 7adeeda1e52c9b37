/*
 * Handles clicks on a book list row: id 0 passes the book's id to the adapter's onBookClicked and
 * id 1 to its onDeleteClicked, reaching the adapter through the view holder's this$0 reference;
 * other ids throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.data.model.BookDomainModel;
import app.library.books.BookAdapter;

public final class EpisodeMenuClickListener implements View.OnClickListener {
    public final Object host;
    public final int actionId;
    /**
     * The BookDomainModel whose id is sent; it is cast again on every click.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ((BookAdapter.BookViewHolder)host).this$0.onBookClicked.c(((BookDomainModel)item).id);
                return;
            case 1:
                ((BookAdapter.BookViewHolder)host).this$0.onDeleteClicked.c(((BookDomainModel)item).id);
                return;
            default: throw null;
        }
    }

    public EpisodeMenuClickListener(int actionId, Object host, Object item) {
        this.actionId = actionId;
        this.host = host;
        this.item = item;
    }
}
