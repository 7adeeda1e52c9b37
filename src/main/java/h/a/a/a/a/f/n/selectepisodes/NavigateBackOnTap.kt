/*
 * Tap callback that closes the current screen through the view model's router.
 */
package h.a.a.a.a.f.n.selectepisodes

class NavigateBackOnTap(
    private val viewModel: FeedViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.router.goBack()
    }
}
