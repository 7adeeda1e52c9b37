package app.books.screen

import app.books.adapter.DiscoverAdapter
import app.catalog.CatalogScreen
import app.navigation.tabs.DiscoverTabFragment

class AudioBooksFragment : DiscoverTabFragment<AudioBooksViewModel>(AudioBooksViewModel::class) {
    companion object {
        /**
         * The openCatalog index for audio collections; ebook and print collections use 1 and 2.
         */
        const val SCREEN_INDEX = 0
    }

    /**
     * Built once on first use, so the access token is read then and not again afterwards.
     */
    override val screenAdapter: DiscoverAdapter by lazy {
        DiscoverAdapter(
            onAllAudioCollectionsClick = { openCatalog(SCREEN_INDEX) },
            onPodcastItemClick = { viewModel.navigateTo(CatalogScreen()) },
            onAllEbooksCollectionsClick = { openCatalog(1) },
            onAllPrintCollectionsClick = { openCatalog(2) },
            token = viewModel.authManager.getAccessToken() ?: ""
        )
    }
}
