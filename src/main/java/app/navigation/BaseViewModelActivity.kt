/*
 * Activity base that obtains a Koin view model of the given class. Right after super.onCreate, it
 * subscribes to the view model's progress, message, error and new-episode streams with the
 * activity as lifecycle owner, ignoring null values.
 */
package app.navigation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.extensions.displayMessage
import app.extensions.setVisibility
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

/**
 * Base ViewModelActivity
 */
abstract class BaseViewModelActivity<VIEW_MODEL : NavigationViewModel>(
    layoutResourceId: Int,
    clazz: KClass<VIEW_MODEL>
) : NavigatorActivity(layoutResourceId) {
    protected val viewModel: VIEW_MODEL by viewModel(clazz)

    protected fun <T, LD : LiveData<T>> observe(data: LD, onChanged: (t: T) -> Unit) {
        data.observe(this, ActivityChangeObserver(onChanged))
    }

    @CallSuper
    protected open fun bindViewModel() {
        viewModel.apply {
            observe(progressData) {
                // The safe call leaves progress unshown on layouts without progressBarContainer.
                findViewById<ConstraintLayout>(R.id.progressBarContainer)?.setVisibility(it)
            }

            observe(messageData) {
                displayMessage(it)
            }

            // Only a true value shows the error; false is ignored.
            observe(showErrorMessage) {
                if (it) {
                    showError()
                }
            }

            observe(nameOfNewEpisode) {
                // The episode name is substituted into the placeholder of the localized template.
                displayMessage(getString(R.string.new_episode_starting_is_to_play).format(it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
    }
}
