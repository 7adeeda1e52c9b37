package app.ui.podcasts

import app.books.adapter.DiscoverAdapter
import app.navigation.tabs.DiscoverTabFragment
import app.podcast.nav.PodcastFragmentFactory
import unnamed.PodcastSelectHandler

class PodcastsFragment : DiscoverTabFragment<PodcastsViewModel>(PodcastsViewModel::class) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built once on first use, so createAdapter returns the same adapter for this fragment. The
     * access token is read at that moment, and an empty string is used when it is absent.
     */
    private val screenAdapterLazy by lazy {
        DiscoverAdapter(
            {},
            {
                this@PodcastsFragment.viewModel.openScreen(
                    PodcastFragmentFactory()
                )
            },
            PodcastSelectHandler(1, this),
            PodcastSelectHandler(2, this),
            viewModel.authManager.getAccessToken() ?: "",
            PodcastSelectHandler(0, this@PodcastsFragment)
        )
    }

    override fun createAdapter(): DiscoverAdapter = screenAdapterLazy
}
