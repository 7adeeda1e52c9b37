/*
 * Fragment base whose view model comes from Koin's sharedViewModel, so it is scoped to the host
 * activity and shared with other fragments that request the same class. bindViewModel runs from
 * onViewCreated and wires progress, messages and the generic error flag to the view lifecycle,
 * skipping null values.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import app.extensions.displayErrorMessage
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.reflect.KClass

abstract class BaseSharedViewModelFragment<VIEW_MODEL : NavigationViewModel>(
    layoutRes: Int,
    viewModelClass: KClass<VIEW_MODEL>
) : BaseFragment(layoutRes) {

    open val viewModel: VIEW_MODEL by sharedViewModel(viewModelClass)

    fun <T, LD : LiveData<T>> observe(data: LD, onChanged: (t: T) -> Unit) {
        data.observe(viewLifecycleOwner, SharedChangeObserver(onChanged))
    }

    /**
     * Both observe functions erase to the same JVM signature, so the extension needs its own JVM
     * name.
     */
    @JvmName("observeValue")
    fun <T> LiveData<T>.observe(onChanged: (t: T) -> Unit) = observe(this, onChanged)

    @CallSuper
    open fun bindViewModel() {
        viewModel.apply {
            observe(progressData) {
                isProgressVisible(it)
            }

            observe(messageData) {
                messageDisplay?.onTextValue(it)
            }

            observe(showErrorMessage) {
                if (it) {
                    displayErrorMessage(resources.getString(R.string.something_wrong))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
    }

    override fun onPostDestroy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }
}
