/*
 * When loading fails, it hides progress, clears the loading flag and flags that an error message
 * should be shown.
 */
package app.podcast.episodes

class EpisodesErrorHandler(private val viewModel: EpisodesViewModel) : (Throwable) -> Unit{

    override fun invoke(throwable: Throwable) {
        viewModel.progressData.setValue(false)
        viewModel.isLoading = false
        viewModel.showErrorMessage.postValue(true)
    }

}
