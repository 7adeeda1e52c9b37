package app.main

class BooleanValueHandler(private val viewModel: PlayerViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Forwards the value unchanged to pausedLiveData.
        viewModel.pausedLiveData.l(value)
    }
}
