/*
 * Opens one of four library screens when a view in PodcastsFragment is clicked. The caseId picks
 * the factory passed to openScreen on the fragment's NavigationViewModel: 0 gives
 * LibraryFragmentFactory, 1 EpisodesFragmentFactory, 2 PlaylistScreenFactory, and 3 the
 * EpisodesFragmentFactory of the episodes2 package. Any other caseId throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.navigation.NavigationViewModel;
import app.library.PodcastsFragment;
import app.library.podcast.channels.LibraryFragmentFactory;
import app.library.episodes.EpisodesFragmentFactory;
import app.library.playlist.PlaylistScreenFactory;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
  public final int caseId;
  public final Object host;

  @Override
  public final void onClick(View view) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        if (caseId != 2) {
          if (caseId != 3) {
            throw null;
          }
          NavigationViewModel navigation = ((PodcastsFragment) this.host).getViewModel();
          Objects.requireNonNull(navigation);
          // Two classes share the name EpisodesFragmentFactory, so this one is fully qualified to
          // keep it apart from the imported one used for caseId 1.
          navigation.openScreen(new app.library.episodes2.EpisodesFragmentFactory());
          return;
        }
        NavigationViewModel navigation = ((PodcastsFragment) this.host).getViewModel();
        Objects.requireNonNull(navigation);
        navigation.openScreen(new PlaylistScreenFactory());
        return;
      }
      NavigationViewModel navigation = ((PodcastsFragment) this.host).getViewModel();
      Objects.requireNonNull(navigation);
      navigation.openScreen(new EpisodesFragmentFactory());
      return;
    }
    NavigationViewModel navigation = ((PodcastsFragment) this.host).getViewModel();
    Objects.requireNonNull(navigation);
    navigation.openScreen(new LibraryFragmentFactory());
  }

  public NavigationClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
