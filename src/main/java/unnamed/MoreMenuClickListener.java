/*
 * Handles clicks on the playlist detail screen for a PlaylistDetailFragment. Most kinds forward
 * straight to the fragment's view model: 0, 1 and 2 add episodes, 4 clears the filter by passing
 * null, and 5 goes back. Kind 3 instead builds a popup menu on the more button, with delete and
 * edit entries handled by a PlaylistMenuListener on the same fragment. Other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatImageView;

import app.playlist.detail.PlaylistDetailFragment;
import app.playlist.detail.PlaylistMenuListener;
import com.minolix.app.prod.R;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object target;

    public MoreMenuClickListener(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 5: {
                ((PlaylistDetailFragment)this.target).getViewModel().onBack();
                return;
            }
            case 4: {
                ((PlaylistDetailFragment)this.target).getViewModel().onFilterSelected(null);
                return;
            }
            case 3: {
                PlaylistDetailFragment playlistDetailFragment = (PlaylistDetailFragment)this.target;
                AppCompatImageView btnMore = (AppCompatImageView)playlistDetailFragment.getCachedView(R.id.btnMore);
                Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
                // A new popup is created on each click, anchored to btnMore and aligned to its end
                // edge. It needs the fragment's context, so requireContext throws if the fragment
                // is not attached.
                PopupMenu popupMenu = new PopupMenu(playlistDetailFragment.requireContext(), btnMore, Gravity.END);
                popupMenu.getMenu().add(R.string.delete_playlist_title);
                popupMenu.getMenu().add(R.string.edit_playlist_title);
                popupMenu.setOnMenuItemClickListener(new PlaylistMenuListener(playlistDetailFragment));
                popupMenu.show();
                return;
            }
            case 2: {
                ((PlaylistDetailFragment)this.target).getViewModel().onAddEpisodes();
                return;
            }
            case 1: {
                ((PlaylistDetailFragment)this.target).getViewModel().onAddEpisodes();
                return;
            }
            case 0: 
        }
        ((PlaylistDetailFragment)this.target).getViewModel().onAddEpisodes();
    }
}
