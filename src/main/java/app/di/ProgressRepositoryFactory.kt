package app.di

import app.notes2.NotesRepository
import app.podcast.usecase.EpisodesHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EpisodesHolder over the NotesRepository from scope.get; parameters are unused.
 */
object ProgressRepositoryFactory : Function2<Scope, DefinitionParameters, EpisodesHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesHolder =
        EpisodesHolder(scope.get(NotesRepository::class, null, null))
}
