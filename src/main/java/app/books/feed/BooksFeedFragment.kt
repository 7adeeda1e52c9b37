package app.books.feed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.common.paging.EndlessScrollListener
import app.model.ui.PlayerAction
import app.ui.list.TitledListFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_list.*

/**
 * The newest books, two per row, ten more each time the end of the list is reached; a book opens
 * its details.
 */
class BooksFeedFragment : TitledListFragment<NewestBooksViewModel>(NewestBooksViewModel::class) {

    override val title: String
        get() = getString(R.string.new_books)

    private val feedAdapter by lazy {
        BooksFeedAdapter(
            onBookClicked = BookDetailsOpener(this),
            token = viewModel.authManager.getAccessToken() ?: ""
        )
    }

    /** the page last added to the adapter, so a page is not added again when the view returns */
    private var shownPage: List<PlayerAction>? = null

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.booksData) { page ->
            if (page !== shownPage) {
                shownPage = page
                feedAdapter.addItems(page)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        rvNewest.layoutManager = layoutManager
        rvNewest.adapter = feedAdapter
        rvNewest.addItemDecoration(
            GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal), COLUMNS)
        )
        rvNewest.addOnScrollListener(object : EndlessScrollListener(layoutManager, true) {
            override fun isLoading(): Boolean = viewModel.isLoading

            override fun isLastPage(): Boolean = viewModel.isLastPage

            override fun loadMore() {
                viewModel.loadBooks(feedAdapter.itemCount)
            }
        })
        if (shownPage == null) viewModel.loadBooks(0)
    }

    companion object {
        private const val COLUMNS = 2
    }
}
