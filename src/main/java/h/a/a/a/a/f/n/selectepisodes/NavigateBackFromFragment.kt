/*
 * Closes the current screen through the router of the fragment's view model.
 */
package h.a.a.a.a.f.n.selectepisodes

class NavigateBackFromFragment(
    private val fragment: SelectEpisodesFragment
): () -> Unit {
    override fun invoke() {
        fragment.viewModel.router.goBack()
    }
}
