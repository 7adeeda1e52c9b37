/*
 * Holds an AuthRepository and exposes it through the public authRepo property.
 */
package app.auth.usecase

import app.data.repository.auth.AuthRepository

class CheckAuthUseCase(
    val authRepo: AuthRepository
)
