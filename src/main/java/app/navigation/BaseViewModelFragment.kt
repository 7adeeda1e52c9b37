/*
 * Fragment base that pairs a Koin view model with view-lifecycle subscriptions and a cache for
 * finding views by id. bindViewModel, run from onViewCreated, routes progress to
 * isProgressVisible, messages to the host, and error or no-connection events to an error message.
 * Subclasses extend it and call super. observe drops null values while observeAlways passes them
 * on, and onPostDestroy empties the view cache when the view is destroyed.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import app.extensions.displayErrorMessage
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

/**
 * Base ViewModelFragment
 */
abstract class BaseViewModelFragment<VIEW_MODEL : NavigationViewModel>(
    layoutResId: Int,
    clazz: KClass<VIEW_MODEL>
) : BaseFragment(layoutResId) {
    private var viewCache: HashMap<Int, View?>? = null

    open val viewModel: VIEW_MODEL by viewModel(clazz)

    /**
     * Looks a view up once and serves later calls from the map. An id with no match stores null
     * and is searched again next time, and without a view it returns null.
     */
    open fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cacheView = viewCache?.get(viewId)
        if (cacheView == null) {
            val view = view ?: return null
            cacheView = view.findViewById(viewId)
            viewCache?.put(viewId, cacheView)
        }

        return cacheView
    }

    fun <T, LD : LiveData<T>> observe(data: LD, onChanged: (t: T) -> Unit) {
        data.observe(viewLifecycleOwner, FragmentNullCheckObserver(onChanged))
    }

    @JvmName("observeValue")
    fun <T> LiveData<T>.observe(onChanged: (t: T) -> Unit) = observe(this, onChanged)

    fun <T, LD : LiveData<T>> observeAlways(data: LD, onChanged: (t: T) -> Unit) {
        data.observe(viewLifecycleOwner, FragmentChangeObserver(onChanged))
    }

    @CallSuper
    open fun bindViewModel() {
        viewModel.apply {
            observe(progressData) {
                onProgressStateChanged(it)
            }

            observe(messageData) {
                showMessage(it)
            }

            observe(showErrorMessage) {
                if (it) {
                    displayErrorMessage(resources.getString(R.string.something_wrong))
                }
            }

            observe(noConnectionEvent) {
                displayErrorMessage(getString(R.string.error_no_connection))
            }
        }
    }

    /**
     * Expects ivBack in the layout as an AppCompatImageView; a click calls goBack on the view
     * model's router.
     */
    open fun setupBackButton() {
        (getCachedView(R.id.ivBack) as AppCompatImageView).setOnClickListener { viewModel.router.goBack() }
    }

    open fun onProgressStateChanged(isVisible: Boolean) {
        isProgressVisible(isVisible)
    }

    open fun showMessage(message: CharSequence?) {
        messageDisplay?.onTextValue(message)
    }

    open fun showMessage(@StringRes messageRes: Int) {
        onIntValue(messageRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
    }

    override fun onPostDestroy() {
        // A recreated view has new children, so cached references must not outlive the old one.
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }
}
