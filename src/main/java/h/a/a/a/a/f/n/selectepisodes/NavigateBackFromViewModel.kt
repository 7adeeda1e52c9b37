/*
 * Closes the current screen through the given view model's router.
 */
package h.a.a.a.a.f.n.selectepisodes

class NavigateBackFromViewModel(
    private val viewModel: FeedViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.router.goBack()
    }
}
