package app.di

import app.podcast.episode.PodcastEpisodesSource
import app.library.episodes3.EpisodeRepositoryHolder

/**
 * Wraps the PodcastEpisodesSource from scope.b in an EpisodeRepositoryHolder; parameters are
 * unused.
 */
object ProfileRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, EpisodeRepositoryHolder> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): EpisodeRepositoryHolder =
        EpisodeRepositoryHolder(scope.b(PodcastEpisodesSource::class, null, null))
}
