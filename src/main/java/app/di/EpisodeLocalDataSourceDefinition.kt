/*
 * Binds EpisodeLocalDataSource to RealmEpisodeLocalDataSource, which the library book repository
 * receives for its episode data.
 */
package app.di

import app.podcast.episode.source.EpisodeLocalDataSource
import app.podcast.episode.source.RealmEpisodeLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Episodes kept in Realm.
 */
object EpisodeLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, EpisodeLocalDataSource> {
    /**
     * The source is built with no constructor arguments; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeLocalDataSource =
        RealmEpisodeLocalDataSource()
}
