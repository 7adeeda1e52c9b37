package app.di

import app.podcast.repository.PodcastRepository
import app.podcast.usecase.PodcastSearch

/**
 * Builds PodcastSearch over the PodcastRepository from scope.b; parameters are unused.
 */
object ShelfRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PodcastSearch> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PodcastSearch =
        PodcastSearch(scope.b(PodcastRepository::class, null, null))
}
