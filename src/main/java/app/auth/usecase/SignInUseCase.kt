/*
 * Holds an AuthRepository, exposed unchanged through the public authRepository property.
 */
package app.auth.usecase

import app.data.repository.auth.AuthRepository

class SignInUseCase(
    val authRepository: AuthRepository
)
