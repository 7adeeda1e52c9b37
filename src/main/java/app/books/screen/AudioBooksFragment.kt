package app.books.screen

import app.book.share.BookFragmentFactory
import app.books.adapter.DiscoverAdapter
import app.navigation.tabs.DiscoverTabFragment

class AudioBooksFragment : DiscoverTabFragment<AudioBooksViewModel>(AudioBooksViewModel::class) {

    /**
     * Built once on first use, so the access token is read then and not again afterwards. A
     * category or a language opens the book search with that filter.
     */
    private val screenAdapter: DiscoverAdapter by lazy {
        DiscoverAdapter(
            onBookClicked = { viewModel.openScreen(BookFragmentFactory(it)) },
            onSeeAllClicked = { viewModel.openScreen(app.books.feed.BooksScreenFactory()) },
            onCategoryClicked = { callbacks?.dispatchPlayback(true, it, null, null, null) },
            onLanguageClicked = { callbacks?.dispatchPlayback(true, null, it, null, null) },
            token = viewModel.authManager.getAccessToken() ?: ""
        )
    }

    override fun createAdapter(): DiscoverAdapter = screenAdapter
}
