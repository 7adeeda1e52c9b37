/*
 * Handles clicks on a podcast episode row, holding its EpisodeViewHolder as owner and its
 * UiPodcastEpisode as item. Each kind passes the episode id to a different callback on the holder:
 * 0 to onPlayClick, 1 to onMoreClick and 2 to onEpisodeClick. Other kinds throw
 * NullPointerException, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import app.podcast.adapter.EpisodeViewHolder;
import app.podcast.channel.model.UiPodcastEpisode;

public final class SelectClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object owner;
    public final Object item;

    public SelectClickListener(int n, Object object, Object object2) {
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
            case 2: {
                ((EpisodeViewHolder)this.owner).getOnEpisodeClick().invoke(((UiPodcastEpisode)this.item).getId());
                return;
            }
            case 1: {
                ((EpisodeViewHolder)this.owner).getOnMoreClick().invoke(((UiPodcastEpisode)this.item).getId());
                return;
            }
            case 0: 
        }
        ((EpisodeViewHolder)this.owner).getOnPlayClick().invoke(((UiPodcastEpisode)this.item).getId());
    }
}
