/*
 * Builds the podcasts library view: it hides the playlist row and its divider for a logged-out
 * user, then attaches a NavigationClickListener to each of the four rows.
 */
package app.library

import android.os.Bundle
import android.view.View
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_podcasts.*
import unnamed.NavigationClickListener

class PodcastsFragment : BaseViewModelFragment<LibraryViewModel>(
    R.layout.fragment_library_podcasts,
    LibraryViewModel::class
) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // GONE rather than INVISIBLE removes the row from layout; the listener below is still attached
    // to the hidden row.
    tvPlaylist.visibility = if (viewModel.isLoggedIn()) View.VISIBLE else View.GONE
    vDividerPlaylist.visibility = if (viewModel.isLoggedIn()) View.VISIBLE else View.GONE
    tvPodcastChannels.setOnClickListener(NavigationClickListener(0, this))
    tvEpisodes.setOnClickListener(NavigationClickListener(1, this))
    tvPlaylist.setOnClickListener(NavigationClickListener(2, this))
    tvDownload.setOnClickListener(NavigationClickListener(3, this))

  }
}
