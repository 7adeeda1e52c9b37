/*
 * Shows one playlist's header and its paged episode list, backed by a PlaylistDetailViewModel
 * keyed by the "playlist_id" argument. Back, add, add-episodes and more all go to
 * MoreMenuClickListener, with action ids 5, 0, 1 and 3. The episode adapter reports open, play and
 * menu actions. Each onViewCreated calls refresh, and pull-to-refresh runs RefreshPlaylistAction.
 */
package app.playlist.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.BaseViewModelFragment
import com.bumptech.glide.Glide
import com.minolix.app.prod.R
import h.a.a.a.a.f.n.playlistdetail.episodes.EpisodeAdapter
import kotlinx.android.synthetic.main.fragment_playlist_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.MoreMenuClickListener

/**
 * A playlist with its episodes; opened by PlaylistScreen with the "playlist_id" argument.
 */
class PlaylistDetailFragment :
    BaseViewModelFragment<PlaylistDetailViewModel>(R.layout.fragment_playlist_detail, PlaylistDetailViewModel::class) {

    override val viewModel: PlaylistDetailViewModel by viewModel {
        // requireArguments throws if the fragment was created without an arguments bundle.
        parametersOf(requireArguments().getString("playlist_id"))
    }

    private val episodeAdapter by lazy {
        EpisodeAdapter(NavigateToEpisodeRef(viewModel), PlayEpisodeRef(viewModel), ShowEpisodeMenu(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener(MoreMenuClickListener(5, this))
        ivAdd.setOnClickListener(MoreMenuClickListener(0, this))
        tvAddEpisodes.setOnClickListener(MoreMenuClickListener(1, this))
        btnMore.setOnClickListener(MoreMenuClickListener(3, this))
        val manager = LinearLayoutManager(requireContext())
        rvEpisodes.layoutManager = manager
        rvEpisodes.adapter = episodeAdapter
        rvEpisodes.addOnScrollListener(PlaylistPaginationListener(rvEpisodes, manager, true, this))
        swipeRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once; after that, refreshingData drives it through
            // the observer in bindViewModel.
            swipeRefresh.isRefreshing = false
            RefreshPlaylistAction(this).invoke()
        }
        // Episodes may have been added or removed on another screen since the last visit
        viewModel.refresh()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.playlistData) { playlist ->
            tvPlaylistName.text = playlist.name
            tvCategory.text = playlist.category
            Glide.with(ivCover).load(playlist.imgUrl).placeholder(R.drawable.ic_playlist_cover_bg).into(ivCover)
        }
        observe(viewModel.episodesData) { episodes ->
            episodeAdapter.setEpisodes(episodes)
            // The add-episodes prompt shows whenever the list is empty. This includes the initial
            // empty value before the first page arrives.
            tvAddEpisodes.isVisible = episodes.isEmpty()
        }
        observe(viewModel.refreshingData) { swipeRefresh.isRefreshing = it }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which the fragment keeps across views, from the destroyed
        // RecyclerView.
        rvEpisodes.adapter = null
        super.onDestroyView()
    }
}
