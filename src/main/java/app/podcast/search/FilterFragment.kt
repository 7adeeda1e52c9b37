/*
 * Ties a NoteEditor view model to the podcast search screen. The view model is built from the
 * fragment's arguments. Typing, the two filter labels and the clear icon feed it through
 * listeners. Its live data fill the labels, the result grid and the not-found text.
 */
package app.podcast.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseViewModelFragment
import app.util.setVisible
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.FilterDialogClickListener

/**
 * The podcasts page of the search (and the list of all podcasts): a query box, the category and
 * language pickers, and the channels and episodes found. Opened with "category_id",
 * "language_id" or "author_id", it starts with that filter.
 */
class FilterFragment : BaseViewModelFragment<NoteEditor>(R.layout.fragment_podcast_search, NoteEditor::class) {

    /**
     * The ids are passed in the order categoryId, languageId, authorId, the order of NoteEditor's
     * nullable constructor ids. A key missing from the arguments gives null, the view model's
     * no-filter value. requireArguments throws when the fragment has no arguments at all.
     */
    public override val viewModel by viewModel(NoteEditor::class, parameters = {
        val args = requireArguments()
        parametersOf(args.getString("category_id"), args.getString("language_id"), args.getString("author_id"))
    })

    /**
     * Lazy, so it is built on first use. Both click callbacks get the view model this fragment
     * already holds.
     */
    private val resultsAdapter by lazy {
        PodcastSearchAdapter(PodcastDetailsRef(viewModel), EpisodeDetailsRef(viewModel))
    }

    fun searchViewModel(): NoteEditor = viewModel

    override fun bindViewModel() {
        super.bindViewModel()
        observeAlways(viewModel.selectedCategory) {
            // A null category stands for no choice and shows the all-categories text.
            requireView().findViewById<TextView>(R.id.tvCategory).text = it?.category ?: getString(R.string.all_categories)
        }
        observeAlways(viewModel.selectedLanguage) {
            requireView().findViewById<TextView>(R.id.tvLanguage).text = it?.name ?: getString(R.string.all_languages)
        }
        observe(viewModel.podcasts) { resultsAdapter.submitList(it) }
        observeAlways(viewModel.notFound) {
            // Visible only for NOT_FOUND; a null state hides it as well.
            requireView().findViewById<View>(R.id.tvNotFound).setVisible(it == SearchState.NOT_FOUND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etSearch = view.findViewById<EditText>(R.id.etSearch)
        etSearch.addTextChangedListener(SearchTextWatcher(etSearch, this))
        // One listener class serves the category label, the language label and the clear icon,
        // told apart by the case numbers 0, 1 and 2.
        view.findViewById<TextView>(R.id.tvCategory).setOnClickListener(FilterDialogClickListener(0, this))
        view.findViewById<TextView>(R.id.tvLanguage).setOnClickListener(FilterDialogClickListener(1, this))
        view.findViewById<ImageView>(R.id.ivClear).setOnClickListener(FilterDialogClickListener(2, this))
        val layoutManager = GridLayoutManager(requireContext(), 1)
        view.findViewById<RecyclerView>(R.id.rvPodcasts).apply {
            this.layoutManager = layoutManager
            adapter = resultsAdapter
            addOnScrollListener(SearchPagingListener(layoutManager, layoutManager, true, this@FilterFragment))
        }
    }
}
