package app.di

import app.notes2.NotesRepository
import app.podcast.usecase.EpisodesHolder

/**
 * Builds EpisodesHolder over the NotesRepository from scope.b; parameters are unused.
 */
object ProgressRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, EpisodesHolder> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): EpisodesHolder =
        EpisodesHolder(scope.b(NotesRepository::class, null, null))
}
