/*
 * RxJava mapper that turns a CreditsResponse into a DiscoverDataDto, adding the stored user name
 * and the signed-in flag read through GetCreditsPageUseCase's auth prefs.
 */
package app.home.usecase

import app.data.model.DiscoverDataDto
import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.functions.Function

class CreditsMapper(
    val getCreditsPageUseCase: GetCreditsPageUseCase
) : Function<CreditsResponse, DiscoverDataDto> {
    override fun apply(credits: CreditsResponse): DiscoverDataDto {
        // Both values are read again on every apply call, and the name is null when the key is
        // absent.
        return DiscoverDataDto(
            credits,
            userName = getCreditsPageUseCase.authManager.sharedPrefs.getString("NAME_PREFS_KEY", null),
            isLoggedIn = getCreditsPageUseCase.authManager.hasUserId()
        )
    }
}
