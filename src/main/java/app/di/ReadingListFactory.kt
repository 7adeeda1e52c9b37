package app.di

import app.likes.LikesRepository
import app.podcast.usecase.GetPodcastDetailsUseCase
import app.podcast.usecase.PodcastLikesLoader

/**
 * PodcastLikesLoader takes GetPodcastDetailsUseCase first, then LikesRepository, both from
 * scope.b.
 */
object ReadingListFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PodcastLikesLoader> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PodcastLikesLoader =
        PodcastLikesLoader(
            scope.b(GetPodcastDetailsUseCase::class, null, null),
            scope.b(LikesRepository::class, null, null)
        )
}
