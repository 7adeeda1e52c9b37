package app.main

import com.minolix.app.presentation.flow.main.MainViewModel

class StringValueHandler(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Uses setValue rather than the postValue used by the other handlers.
        viewModel.titleLiveData.setValue(value)
    }
}
