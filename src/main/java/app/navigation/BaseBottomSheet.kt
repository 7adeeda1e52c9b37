/*
 * Bottom sheet base that gets a Koin view model of the given class and inflates the layout from
 * layoutResId. Once the view exists, bindViewModel subscribes to the view model's message and
 * error streams. It uses observe, which ties each subscription to the view lifecycle and drops
 * null values. Subclasses add their own subscriptions by overriding bindViewModel and calling
 * super, and can use onPostDestroy as a hook after the view is torn down.
 */
package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import app.extensions.displayErrorMessage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

abstract class BaseBottomSheet<VIEW_MODEL : NavigationViewModel>(
    clazz: KClass<VIEW_MODEL>,
    open val layoutResId: Int
) : BottomSheetDialogFragment() {

    open val viewModel: VIEW_MODEL by viewModel(clazz)

    fun <T, LD : LiveData<T>> observe(data: LD, onChanged: (t: T) -> Unit) {
        data.observe(viewLifecycleOwner, SheetChangeObserver(onChanged))
    }

    @CallSuper
    open fun bindViewModel() {
        viewModel.apply {
            observe(messageData) {
                displayErrorMessage(it)
            }

            observe(showErrorMessage) {
                if (it) {
                    displayErrorMessage(resources.getString(R.string.something_wrong))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layoutResId of zero or less yields no view, and then the framework does not call
        // onViewCreated, so bindViewModel never runs.
        if (layoutResId > 0) {
            return inflater.inflate(layoutResId, container, false)
        }

        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }

    open fun onPostDestroy() {

    }
}
