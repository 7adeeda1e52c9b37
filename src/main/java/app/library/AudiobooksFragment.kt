/*
 * Builds the audiobooks library view: each status row gets its own StatusClickListener, and the
 * wishlist row and its divider are shown only for a logged-in user.
 */
package app.library

import android.os.Bundle
import android.view.View
import app.navigation.BaseViewModelFragment
import app.util.setVisible
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_audiobooks.*
import unnamed.StatusClickListener

class AudiobooksFragment : BaseViewModelFragment<LibraryViewModel>(R.layout.fragment_library_audiobooks,
    LibraryViewModel::class
) {


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Indexes 0 to 5 follow the row order below, and each listener also receives this fragment.
    tvAudioBooks.setOnClickListener(StatusClickListener(0, this))
    tvWishList.setOnClickListener(StatusClickListener(1, this))
    tvDownload.setOnClickListener(StatusClickListener(2, this))
    tvStarted.setOnClickListener(StatusClickListener(3, this))
    tvNotStarted.setOnClickListener(StatusClickListener(4, this))
    tvFinished.setOnClickListener(StatusClickListener(5, this))

      // Login state is read once per view creation, so a later login or logout only shows after
      // the view is recreated.
      tvWishList.setVisible(viewModel.isLoggedIn())
     vDividerWishlist.setVisible(viewModel.isLoggedIn())
    }
  }
