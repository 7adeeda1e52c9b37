/*
 * Handles clicks on the episode options fragment: id 0 dismisses the menu, and ids 1 and 2 both
 * open the details screen through the fragment's access$openDetails bridge, so two views share
 * that action. Any other id throws NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import app.episode.options.EpisodeMoreFragment;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final Object host;
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ((EpisodeMoreFragment)host).dismissMenu();
                return;
            case 1:
                EpisodeMoreFragment.access$openDetails((EpisodeMoreFragment)host);
                return;
            case 2:
                EpisodeMoreFragment.access$openDetails((EpisodeMoreFragment)host);
                return;
            default: throw null;
        }
    }

    public FragmentActionClickListener(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }
}
