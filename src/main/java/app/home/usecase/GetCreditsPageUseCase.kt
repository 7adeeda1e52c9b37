/*
 * Bundles GetCreditsUseCase and AuthPrefs; CreditsMapper reads sign-in state through authManager.
 */
package app.home.usecase

import app.account.AuthPrefs

class GetCreditsPageUseCase(
    val getCreditsInfoUseCase: GetCreditsUseCase,
    val authManager: AuthPrefs
)
