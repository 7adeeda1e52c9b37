package app.di

import app.podcast.repository.PodcastAuthorMapper

/**
 * Each call returns a newly constructed PodcastAuthorMapper and needs no lookups.
 */
object EmptyHistoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PodcastAuthorMapper> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PodcastAuthorMapper = PodcastAuthorMapper()
}
