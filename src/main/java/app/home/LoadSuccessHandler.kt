/*
 * Success callback that posts the credits, user name and login state from the loaded discover data
 * to creditsData, then clears the loading flag.
 */
package app.home

import app.data.model.DiscoverDataDto
import app.model.ui.CreditsTitle

class LoadSuccessHandler(private val viewModel: EpisodesViewModel) : (DiscoverDataDto) -> Unit {
    override fun invoke(result: DiscoverDataDto) {
        viewModel.creditsData.postValue(CreditsTitle(result.credits, result.userName, result.isLoggedIn))
        viewModel.loading.value = false
    }
}
