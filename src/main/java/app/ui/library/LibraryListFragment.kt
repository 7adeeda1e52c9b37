/*
 * Base fragment for library lists that share one layout. Once the view is created, it wires
 * settings first, then the list, then the other views. As loading changes, it switches between the
 * progress indicator, the list and the empty view.
 */
package app.ui.library

import android.os.Bundle
import android.view.View
import app.navigation.BaseViewModelFragment
import app.settings.LanguageFragmentFactory
import app.util.hide
import app.util.setVisible
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library_list.*
import kotlin.reflect.KClass

abstract class LibraryListFragment<VIEW_MODEL: BaseViewModel>(
    clazz: KClass<VIEW_MODEL>
) : BaseViewModelFragment<VIEW_MODEL>(
    R.layout.fragment_library_list,
    clazz
) {

    /**
     * While loading, both the list and the empty view are hidden. Afterwards exactly one of them
     * shows, chosen by the view model's isEmpty.
     */
    override fun onProgressStateChanged(isLoading: Boolean) {
        isProgressVisible(isLoading)
        if (isLoading) {
            rvList.hide()
            llEmpty.hide()
        } else {
            val isEmpty = viewModel.isEmpty()
            rvList.setVisible(!isEmpty)
            llEmpty.setVisible(isEmpty)
        }
    }

    /**
     * Open, so subclasses can replace how the settings and back buttons are wired.
     */
    open fun setupSettings() {
        ivSettings.setOnClickListener {
            viewModel.openScreen(LanguageFragmentFactory())
        }
        setupBackButton()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the base teardown, so the discarded RecyclerView no longer
        // holds it.
        rvList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can rely on this order: settings first, then setupList, then setupViews.
        setupSettings()
        setupList()
        setupViews()
    }

    abstract fun setupList()
    abstract fun setupViews()
}
