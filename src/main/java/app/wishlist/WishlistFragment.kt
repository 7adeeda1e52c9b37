/*
 * Shows the wishlist as a two-column grid of books backed by WishlistViewModel. setupViews wires
 * the RecyclerView with the adapter, spacing and an endless-scroll listener that asks the view
 * model for the next page. bindViewModel feeds the books LiveData into the adapter, switches
 * between list and empty panel, and changes the empty panel's texts by authorization state. Every
 * view lookup goes through requireView, so these hooks only work while the fragment's view exists.
 */
package app.wishlist

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.EndlessScrollListener
import app.util.show
import app.library.books.BookAdapter
import app.library.books.SpacingItemDecoration
import app.ui.library.LibraryListFragment
import com.minolix.app.prod.R

class WishlistFragment : LibraryListFragment<WishlistViewModel>(WishlistViewModel::class) {

    /**
     * Built lazily on first use, with click and delete callbacks bound to the view model's
     * navigation and deletion methods.
     */
    private val libraryAdapter by lazy {
        BookAdapter(onBookClicked = viewModel::navigateToDetails,
            onDeleteClicked = viewModel::deleteBook,
            showDelete = true)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.apply {

            observe(books) { list ->
                libraryAdapter.submitList(list)

                // The list and the empty panel get opposite flags, so an empty list shows only the
                // empty panel.
                requireView().findViewById<RecyclerView>(R.id.rvList).show(list.isNotEmpty())

                requireView().findViewById<LinearLayout>(R.id.llEmpty).show(list.isEmpty())
            }

            // When authorized, setupList restores the normal empty-state texts; when unauthorized,
            // the empty panel points the user to settings instead.
            observe(isUnauthorizedState) { isUnauthorized ->
                if (!isUnauthorized) {
                    setupList()
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.imvEmpty).setImageResource(R.drawable.ic_no_results_72)
                    requireView().findViewById<TextView>(R.id.tvEmptyTitle).text = getString(R.string.no_books)
                    requireView().findViewById<TextView>(R.id.tvEmptySubtitle).text = getString(R.string.title_go_to_settings)
                }
            }
        }
    }

    override fun setupList() {
        requireView().findViewById<AppCompatImageView>(R.id.imvEmpty).setImageResource(R.drawable.ic_empty_wish)
        requireView().findViewById<TextView>(R.id.tvEmptyTitle).text = getString(R.string.no_books)
        requireView().findViewById<TextView>(R.id.tvEmptySubtitle).text = getString(R.string.no_books_subtitle)
    }

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            setHasFixedSize(true)

            val layoutManager = GridLayoutManager(requireContext(), NUM_COLUMNS)

            this.layoutManager = layoutManager
            adapter = libraryAdapter

            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal),
                    resources.getDimensionPixelSize(R.dimen.margin_24),
                    NUM_COLUMNS
                )
            )

            // loadMore requests the next page with loadBooks(false), which appends it; the loading
            // and last-page answers come straight from the view model's flags.
            addOnScrollListener(object : EndlessScrollListener(layoutManager, true) {

                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }

                override fun isLastPage(): Boolean {
                    return viewModel.isAllLoaded
                }

                override fun loadMore() {
                    viewModel.loadBooks(false)
                }
            })
        }
    }

    override fun setupSettings() {
        super.setupSettings()
        requireView().findViewById<TextView>(R.id.tvSubTitle).text = getString(R.string.library_wishlist_item)
    }

    companion object {
        /**
         * Used both as the grid span and by the spacing decoration, so the two stay in step.
         */
        private const val NUM_COLUMNS = 2
    }
}
