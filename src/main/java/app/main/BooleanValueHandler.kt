/*
 * Forwards each Boolean it is called with to the view model's paused LiveData with postValue.
 */
package app.main

import com.minolix.app.presentation.flow.main.MainViewModel

class BooleanValueHandler(private val viewModel: MainViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.pausedLiveData.postValue(value)
    }
}
