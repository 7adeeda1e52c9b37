/*
 * Base fragment for titled lists. On view creation it shows the subclass title in the toolbar and
 * routes back clicks through BackClickListener. It also ties the toolbar's elevation to the list's
 * scroll position.
 */
package app.ui.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseViewModelFragment
import app.navigation.NavigationViewModel
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_list.*
import kotlin.reflect.KClass

abstract class TitledListFragment<VIEW_MODEL : NavigationViewModel>(
    clazz: KClass<VIEW_MODEL>
) : BaseViewModelFragment<VIEW_MODEL>(R.layout.fragment_list, clazz) {

    /**
     * Read once in onViewCreated, so later changes to this value do not update the toolbar.
     */
    abstract val title: String

    // Raises the toolbar once the list is scrolled away from its top
    open fun setupRecyclerScroll(rv: RecyclerView) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only at the very top of the list, so the
                // elevation is 0 there and 8 at any point below it.
                if (recyclerView.canScrollVertically(-1).not()) {
                    toolbar.cardElevation = 0f
                } else {
                    toolbar.cardElevation = 8f
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText = title
        tvToolbarTitle.text = titleText
        // The listener holds this fragment and reads its view model on every click.
        ivBack.setOnClickListener(BackClickListener(this))

        rvNewest.apply {
            setupRecyclerScroll(this)
        }
    }

    /**
     * Only forwards to the base and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
