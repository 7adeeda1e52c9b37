/*
 * Handles clicks on a podcast channel row, holding the row's ChannelViewHolder as owner and its
 * PodcastDetailsDomainModel as item. Kind 1 passes the item's id to the adapter's onItemClick
 * callback, and kind 0 passes it to onItemDeleteClick. Other kinds throw NullPointerException, and
 * the clicked view is not used.
 */
package unnamed;

import android.view.View;

import app.data.model.podcast.PodcastDetailsDomainModel;
import app.library.podcast.channels.PodcastChannelAdapter;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(int n, Object object, Object object2) {
        kind = n;
        owner = object;
        item = object2;
    }

    @Override
    public final void onClick(View ignored) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                ((PodcastChannelAdapter.ChannelViewHolder)this.owner).adapter.onItemClick.invoke(((PodcastDetailsDomainModel)this.item).id);
                return;
            }
            case 0: 
        }
        ((PodcastChannelAdapter.ChannelViewHolder)this.owner).adapter.onItemDeleteClick.invoke(((PodcastDetailsDomainModel)this.item).id);
    }
}
