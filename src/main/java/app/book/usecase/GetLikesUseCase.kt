/*
 * Holds a LikesRepository, exposed through the public likesRepository property.
 */
package app.book.usecase

import app.likes.LikesRepository

class GetLikesUseCase(
    val likesRepository: LikesRepository
)
