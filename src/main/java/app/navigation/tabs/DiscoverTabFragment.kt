/*
 * Base fragment for discover tabs. Subclasses supply the adapter and the view-model type, and the
 * base wires a vertical RecyclerView, swipe-to-refresh and an empty state to the view model's
 * LiveData. onViewCreated builds the list and the refresh listener, and bindViewModel observes
 * data, connectivity, refresh and empty-state flags. Each switch between list and empty state goes
 * through showContent or showEmptyState, and showContent always requests a new load.
 */
package app.navigation.tabs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.books.adapter.DiscoverAdapter
import app.core.extensions.showsEmptyScreen
import app.main.PlaybackDispatcher
import app.navigation.BaseViewModelFragment
import app.ui.decoration.TopSpacingDecoration
import app.util.gone
import app.util.show
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_discover_tab.*
import kotlin.reflect.KClass

abstract class DiscoverTabFragment<VIEW_MODEL : DiscoverTabViewModel>(clazz: KClass<VIEW_MODEL>) :
    BaseViewModelFragment<VIEW_MODEL>(R.layout.fragment_discover_tab, clazz) {

    abstract fun createAdapter(): DiscoverAdapter

    var callbacks: PlaybackDispatcher? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is the parent fragment's activity. callbacks stays null when there is no parent
        // fragment or that activity is not a PlaybackDispatcher.
        if (parentFragment?.activity is PlaybackDispatcher) {
            callbacks = parentFragment?.activity as? PlaybackDispatcher
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        observe(viewModel.discoverData) { data ->
            createAdapter().run {
                setElements(data)
                notifyDataSetChanged()
            }
        }

        // A null or false value falls to else and shows the empty state. A true value shows
        // content, which also calls loadData, so every true emission starts a load.
        observe(viewModel.isInternetConnectedData) { isConnected ->
            when (isConnected) {
                true -> showContent()
                else -> showEmptyState()
            }
        }

        observe(viewModel.refreshing) { isRefreshing ->
            swipeLayout.isRefreshing = isRefreshing
        }

        // Mirrors the connectivity branch with the sense inverted: true hides the list, while
        // false or null shows content and reloads.
        observe(viewModel.showEmptyState) { isShow ->
            when (isShow) {
                true -> showEmptyState()
                else -> showContent()
            }
        }

        // Only a true value acts here; false leaves the view unchanged.
        observe(viewModel.showEmptyScreen) {
            if (it) {
                showsEmptyScreen(getString(R.string.empty_podcast_title))
            }
        }
    }

    fun showContent() {
        swipeLayout.show()
        emptyState.gone()

        viewModel.loadData()
    }

    fun showEmptyState() {
        swipeLayout.gone()
        emptyState.run {
            show()
            // setOnClickListener replaces the previous handler, so repeated calls leave exactly
            // one retry action.
            btnRetry.setOnClickListener { viewModel.loadData() }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the adapter drops the link between the adapter and the destroyed view
        // hierarchy, since the fragment can outlive its view.
        rvDiscover.apply {
            adapter = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvDiscover.run {
            // Tells the RecyclerView that adapter content changes do not alter its own size, so it
            // can skip relayout of its bounds.
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            adapter = createAdapter()

            addItemDecoration(
                TopSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_24),
                    resources.getDimensionPixelSize(R.dimen.margin_12),
                    resources.getDimensionPixelSize(R.dimen.margin_24),
                    resources.getDimensionPixelSize(R.dimen.margin_12)
                )
            )
        }

        // A new listener is made for each created view and holds this fragment to reach its
        // viewModel.
        swipeLayout.setOnRefreshListener(DiscoverRefreshListener(this))
    }
}
