/*
 * Bundles credits with the user's optional name and login status.
 */
package app.model.ui

import com.minolix.app.data.model.remote.CreditsResponse

public data class CreditsTitle(val credits: CreditsResponse, val userName: String?, val isLoggedIn: Boolean)
