/*
 * Holds a GetPodcastDetailsUseCase and a LikesRepository as public properties and defines no
 * methods.
 */
package app.podcast.usecase

import app.likes.LikesRepository

class PodcastDetailsWithLikes(
    val getPodcastDetailsUseCase: GetPodcastDetailsUseCase,
    val likesRepository: LikesRepository
)
