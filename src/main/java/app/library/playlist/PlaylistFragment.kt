/*
 * Shows the user's playlists in a paged list backed by PlaylistViewModel, with the create button
 * shown only while canCreate is true. Reloading is driven by loadingState: each true value makes
 * the fragment call loadPlaylists(refresh = true). The router result "playlist_delete_result" is
 * handed to LoadingObserver together with the view model.
 */
package app.library.playlist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.library.playlist.adapter.PlaylistAdapter
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_playlists.*

/**
 * The user's playlists: open one, create one, delete one from its menu.
 */
class PlaylistFragment : BaseViewModelFragment<PlaylistViewModel>(R.layout.fragment_playlists, PlaylistViewModel::class) {

    // The fragment holds this adapter, so the same adapter and its list outlive a view recreation,
    // while onDestroyView detaches it from the RecyclerView.
    private val playlistAdapter by lazy {
        PlaylistAdapter(NavigatePlaylistReference(viewModel), PlaylistMoreMenu(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        tvCreate.setOnClickListener(PlaylistClickListener(this))
        val manager = LinearLayoutManager(requireContext())
        rvList.layoutManager = manager
        rvList.adapter = playlistAdapter
        rvList.addOnScrollListener(PlaylistPaginationListener(rvList, manager, true, this))
        viewModel.router.setResultListener("playlist_delete_result", LoadingObserver(viewModel))
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.playlists) {
            playlistAdapter.submitList(it)
            // Exactly one of the list and llEmpty is visible; an empty result, including the
            // initial empty value, shows llEmpty.
            rvList.isVisible = it.isNotEmpty()
            llEmpty.isVisible = it.isEmpty()
        }
        observe(viewModel.canCreate) { tvCreate.isVisible = it }
        observe(viewModel.loadingState) { if (it) viewModel.loadPlaylists(refresh = true) }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which lives as long as the fragment, so that it no longer refers
        // to the destroyed RecyclerView.
        rvList.adapter = null
        super.onDestroyView()
    }
}
