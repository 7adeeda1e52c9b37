/*
 * Hosts the book search on a FilterViewModel. The arguments set the first filters, typed text goes
 * through querySubject, and scroll listeners ask for further pages. Each books change sets page
 * and fills a two-column grid. filtersLoaded triggers showFilters, which writes filter names from
 * the view model's maps into the labels and the search box. The view model outlives the view, so a
 * search starts only when no results exist. The query subscription lives and dies with each view.
 */
package app.search.filter

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.books.feed.BooksFeedAdapter
import app.model.ui.PlaybackState
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import unnamed.FilterClickListener
import java.util.concurrent.TimeUnit

/**
 * The audiobooks page of the search tab: a query box, the category and language pickers, and the
 * found books two per row under a count header. Opened with "category_id", "language_id",
 * "author_id" or "narrator_id", it starts with that filter.
 */
class SearchFragment : BaseViewModelFragment<FilterViewModel>(R.layout.fragment_search, FilterViewModel::class) {

    /** pages of results loaded; PagingScrollListener asks for the next one at page * 10 */
    var page = 1

    /**
     * Held by the fragment and kept across views; only its subscription is tied to one view.
     */
    val querySubject: PublishSubject<String> = PublishSubject.create()

    private var queryDisposable: Disposable? = null

    /**
     * An empty token is passed when no access token is stored.
     */
    private val resultsAdapter by lazy {
        BooksFeedAdapter(
            onBookClicked = BookIdClickHandler(this),
            token = viewModel.authManager.getAccessToken() ?: ""
        ).apply { setType(PlaybackState.Playing) }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // For example, the header plus 15 books is 16 items, which gives (15 + 9) / 10 = 2. The
        // header alone gives 0, which is raised to 1.
        observe(viewModel.books) { items ->
            // pages loaded so far (the header aside); the next page starts at page * PAGE_SIZE
            page = maxOf(1, (items.size - 1 + FilterViewModel.PAGE_SIZE - 1) / FilterViewModel.PAGE_SIZE)
            resultsAdapter.setItems(items)
        }
        observe(viewModel.filtersLoaded) { showFilters() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when no results were ever loaded. On a view rebuilt from the back stack, the
        // filters and results already in the view model stay as they are.
        if (viewModel.books.value == null) {
            viewModel.categoryId = arguments?.getString("category_id")
            viewModel.languageId = arguments?.getString("language_id")
            viewModel.authorId = arguments?.getString("author_id")
            viewModel.narratorId = arguments?.getString("narrator_id")
            with(viewModel) { search(query, categoryId, languageId, authorId, narratorId, 0) }
        }

        val etSearch = view.findViewById<EditText>(R.id.etSearch)
        etSearch.addTextChangedListener(SearchTextWatcher(this))
        etSearch.onFocusChangeListener = SearchFocusListener(this)
        view.findViewById<ImageView>(R.id.ivClear).setOnClickListener(FilterClickListener(0, this))
        view.findViewById<TextView>(R.id.tvCategory).setOnClickListener(FilterClickListener(1, this))
        view.findViewById<TextView>(R.id.tvLanguage).setOnClickListener(FilterClickListener(2, this))
        // Text must rest for 500 ms before it counts, so typing "ab" then "abc" within that time
        // searches only "abc". The same text twice in a row searches once. debounce delivers off
        // the main thread, hence the switch back to it.
        queryDisposable = querySubject
            .debounce(QUERY_DELAY_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchQueryHandler(viewModel), ThrowableLogger)

        val layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        // the count header spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (resultsAdapter.getItemViewType(position) == 0) COLUMNS else 1
        }
        view.findViewById<RecyclerView>(R.id.rvResults).apply {
            this.layoutManager = layoutManager
            adapter = resultsAdapter
            addOnScrollListener(SearchScrollListener(this@SearchFragment))
            addOnScrollListener(PagingScrollListener(layoutManager, layoutManager, true, this@SearchFragment))
        }
        // Covers filters that finished loading before this view existed.
        if (viewModel.filtersLoaded.value == true) showFilters()
    }

    /**
     * Shows the chosen category and language, and the author or narrator searched for.
     */
    private fun showFilters() {
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvCategory).text =
            viewModel.categoryNamesById[viewModel.categoryId] ?: getString(R.string.all_categories)
        view.findViewById<TextView>(R.id.tvLanguage).text =
            viewModel.languageNamesById[viewModel.languageId] ?: getString(R.string.all_languages)
        // The one authors list serves both ids, so a narrator is found there too; the first match
        // wins.
        val person = viewModel.authors.firstOrNull { it.id == viewModel.authorId || it.id == viewModel.narratorId }
        val etSearch = view.findViewById<EditText>(R.id.etSearch)
        // Left alone while the box has focus, so text being typed is not overwritten.
        if (person != null && !etSearch.hasFocus()) etSearch.setText(person.name)
    }

    override fun onDestroyView() {
        // Ends this view's query subscription; the next onViewCreated makes a new one.
        queryDisposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val COLUMNS = 2
        private const val QUERY_DELAY_MS = 500L
    }
}
