package app.settings

import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.Single
import io.reactivex.functions.Function

// Kotlin class: app.settings.BooleanToResultMapper
class BooleanToResultMapper(private val viewModel: SettingsViewModel) : Function<Boolean, Single<CreditsResponse>> {
    /**
     * Delegates to the view model's resultMapper: the credits from the server when true.
     */
    override fun apply(input: Boolean): Single<CreditsResponse> {
        return viewModel.resultMapper.loadCredits(input)
    }
}
