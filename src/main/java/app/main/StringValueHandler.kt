package app.main

class StringValueHandler(private val viewModel: PlayerViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Uses k rather than the l used by the other handlers.
        viewModel.titleLiveData.k(value)
    }
}
