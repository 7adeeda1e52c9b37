/*
 * Builds AddEpisodeDependencies from an EpisodeDetailsLoader and the app.library.repository
 * BookRepository. That type is written fully qualified because a different BookRepository exists
 * in app.books.repository. Parameters passed at resolution are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.library.items.AddEpisodeDependencies
import app.podcast.usecase.EpisodeDetailsLoader

object PlaylistRepositoryFactory : Function2<Scope, DefinitionParameters, AddEpisodeDependencies> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): AddEpisodeDependencies {
        return AddEpisodeDependencies(
            receiver.get(EpisodeDetailsLoader::class, null, null) as EpisodeDetailsLoader,
            receiver.get(app.library.repository.BookRepository::class, null, null) as app.library.repository.BookRepository
        )
    }
}
