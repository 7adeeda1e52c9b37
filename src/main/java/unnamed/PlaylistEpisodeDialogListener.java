/*
 * Handles the select-episodes screen's buttons: id 0 shows a confirmation dialog whose title,
 * message and button depend on whether the fragment is adding or deleting episodes, and id 1 calls
 * the view model's cancelEvent. The message is a string resource formatted with the playlist_name
 * argument. Each dialog gets a FinishAction built from the same fragment, with
 * EmptyAction.INSTANCE as its other action. Other ids throw NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.data.model.PlaylistSelectType;
import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesFragment;

import com.minolix.app.prod.R;

import java.util.Arrays;

public final class PlaylistEpisodeDialogListener implements View.OnClickListener {
    public final Object host;
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
        case 0: {
            SelectEpisodesFragment fragment = (SelectEpisodesFragment)host;
            // The dialog is shown only when the playlist name argument is present
            if (fragment.selectType == PlaylistSelectType.ADD) {
                String message = fragment.getString(R.string.adding_episode_message);
                Object[] formatArgs = new Object[1];
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String playlistName = arguments.getString("playlist_name");
                    if (playlistName != null) {
                        formatArgs[0] = playlistName;
                        // If the message has no placeholder, String.format ignores the extra
                        // playlist name.
                        String finalMsg = String.format(message, Arrays.copyOf(formatArgs, 1));
                        // The dialog gets FinishAction with id 0 here and id 1 in the
                        // delete branch.
                        fragment.showDialog(R.string.adding_episode_title, finalMsg, R.string.btn_ok, null,
                                new FinishAction(0, fragment), h.a.a.a.a.f.n.selectepisodes.EmptyAction.INSTANCE);
                    }
                }
            } else {
                String message = fragment.getString(R.string.delete_episodes_body);
                Object[] formatArgs = new Object[1];
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String playlistName = arguments.getString("playlist_name");
                    if (playlistName != null) {
                        formatArgs[0] = playlistName;
                        String finalMsg = String.format(message, Arrays.copyOf(formatArgs, 1));
                        // The delete dialog uses the confirm label instead of OK.
                        fragment.showDialog(R.string.delete_episode_title, finalMsg, R.string.confirm_btn, null,
                                new FinishAction(1, fragment), h.a.a.a.a.f.n.selectepisodes.EmptyAction.INSTANCE);
                    }
                }
            }

            return;
        }
        case 1: {
            ((SelectEpisodesFragment)host).getViewModel().cancelEvent.call();
            return;
        }
        default: throw null;
        }
    }

    public PlaylistEpisodeDialogListener(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }
}
