/*
 * Carries credits, an optional user name and a login flag as one value.
 */
package app.data.model

import com.minolix.app.data.model.remote.CreditsResponse

data class DiscoverDataDto(
    val credits: CreditsResponse,
    val userName: String?,
    val isLoggedIn: Boolean
)
