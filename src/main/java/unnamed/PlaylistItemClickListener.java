/*
 * Handles clicks on a playlist row, holding its PlaylistViewHolder as owner and its
 * PlaylistRemoteModel as item. Kind 0 passes the playlist id to the adapter's onPlaylistClicked,
 * and kind 1 passes the id together with the row's more button to onMoreClick. Other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.library.playlist.adapter.PlaylistAdapter;
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel;
import com.minolix.app.prod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object owner;
    public final Object item;

    public PlaylistItemClickListener(int n, Object object, Object object2) {
        kind = n;
        owner = object;
        item = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                Function2<String, View, Unit> function2 = ((PlaylistAdapter.PlaylistViewHolder)this.owner).adapter.onMoreClick;
                String id = ((PlaylistRemoteModel)this.item).getId();
                // The more button is looked up on the holder on each click rather than taken from
                // the clicked view. The check throws if the row layout has no btnMore.
                AppCompatImageView btnMore = (AppCompatImageView)((PlaylistAdapter.PlaylistViewHolder)this.owner).findCachedView(R.id.btnMore);
                Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
                function2.invoke(id, btnMore);
                return;
            }
            case 0: 
        }
        ((PlaylistAdapter.PlaylistViewHolder)this.owner).adapter.onPlaylistClicked.invoke(((PlaylistRemoteModel)this.item).getId());
    }
}
