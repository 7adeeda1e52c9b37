/*
 * Shows a filtered list of library books in a two-column grid, or an empty-state panel when the
 * list is empty. The filter key from the fragment arguments is passed to the view model and also
 * picks the subtitle. The first page loads with offset 0 once the view is created, and the nested
 * scroll listener asks the view model for more as the user scrolls.
 */
package app.library.state

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import app.common.paging.EndlessScrollListener
import app.library.books.BookAdapter
import app.library.books.SpacingItemDecoration
import app.ui.library.LibraryListFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BooksFragment : LibraryListFragment<LibraryViewModel>(LibraryViewModel::class) {

	/**
	 * The filter string goes to the view model's Koin definition as a parameter. requireArguments
	 * throws if no arguments are set, so the bundle must exist before the view model is first
	 * read.
	 */
	override val viewModel: LibraryViewModel by viewModel {
		parametersOf(requireArguments().getString("BOOKS_FILTER"))
	}

	/**
	 * The adapter is built once, on first use, and a click on a book goes to
	 * viewModel.navigateToDetails.
	 */
	private val libraryAdapter: BookAdapter by lazy { BookAdapter(viewModel::navigateToDetails, BookAdapter.NoOpStringAction, false) }

	override fun bindViewModel() {
		super.bindViewModel()

		observe(viewModel.books) {

			libraryAdapter.submitList(it)

			// Exactly one of the list and the empty panel is visible after each emission.
			rvList.isVisible = it.isNotEmpty()
			llEmpty.isVisible = it.isEmpty()
		}
	}

	override fun setupList() {
		imvEmpty.setImageResource(R.drawable.ic_empty_lib)
		tvEmptyTitle.text = getString(R.string.no_books)
		tvEmptySubtitle.text = getString(R.string.no_books_subtitle)
	}

	override fun setupViews() {
		rvList.apply {
			setHasFixedSize(true)
			layoutManager = GridLayoutManager(requireContext(), 2)
			adapter = libraryAdapter

			addItemDecoration(
				SpacingItemDecoration(
					spacing = resources.getDimensionPixelSize(R.dimen.margin_normal),
					bottomSpacing = resources.getDimensionPixelSize(R.dimen.margin_24),
					spanCount = 2
				)
			)
		}
		// GridLayoutManager extends LinearLayoutManager, so both casts yield the manager set just
		// above. Either cast would throw if that manager became a different type.
		rvList.addOnScrollListener(BooksScrollListener(rvList.layoutManager as GridLayoutManager, rvList.layoutManager as LinearLayoutManager, true, this))
	}

	override fun setupSettings() {
		super.setupSettings()

		// Unknown keys get the same title as NO_FILTER.
		tvSubTitle.text = when (getBooksFilterKey()) {
			"DOWNLOADED" -> getString(R.string.downloaded)
			"NOT_STARTED" -> getString(R.string.tv_not_started_title)
			"STARTED" -> getString(R.string.tv_started_title)
			"FINISHED" -> getString(R.string.tv_finished_title)
			"NO_FILTER" -> getString(R.string.library_audiobooks_item)
			else -> getString(R.string.library_audiobooks_item)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.loadBooks(0)
	}


	/**
	 * Falls back to NO_FILTER when the arguments are absent or hold no BOOKS_FILTER value.
	 */
	private fun getBooksFilterKey(): String = arguments?.getString("BOOKS_FILTER", "NO_FILTER") ?: "NO_FILTER"

	class BooksScrollListener(
		private val layoutManager: GridLayoutManager,
		manager: LinearLayoutManager,
		b: Boolean,
		private val fragment: BooksFragment
	) : EndlessScrollListener(manager, b) {
		/**
		 * The last visible grid position becomes the offset for the next load. For example, it is
		 * 19 when the twentieth item is the last one on screen.
		 */
		override fun loadMore() {
			fragment.viewModel.loadBooks(layoutManager.findLastVisibleItemPosition())
		}

		override fun isLoading(): Boolean {
			return fragment.viewModel.totalBooks <= layoutManager.findLastVisibleItemPosition()
		}

		override fun isLastPage(): Boolean {
			return fragment.viewModel.isLoading
		}
	}
}
