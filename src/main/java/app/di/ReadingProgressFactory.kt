package app.di

import app.likes.LikesRepository
import app.podcast.usecase.GetPodcastDetailsUseCase
import app.podcast.usecase.PodcastDetailsWithLikes

/**
 * Passes GetPodcastDetailsUseCase, then LikesRepository, into PodcastDetailsWithLikes; parameters
 * are unused.
 */
object ReadingProgressFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PodcastDetailsWithLikes> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PodcastDetailsWithLikes =
        PodcastDetailsWithLikes(
            scope.b(GetPodcastDetailsUseCase::class, null, null),
            scope.b(LikesRepository::class, null, null)
        )
}
