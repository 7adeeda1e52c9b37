/*
 * Binds the PlaylistRepository interface to PlaylistRepositoryImpl, fed by the playlists local and
 * remote sources and two mappers. The edit, remove, update, select and content use cases depend
 * only on the interface.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.repository.PlaylistRepositoryImpl
import app.playlist.repository.PodcastAuthorMapper
import app.playlists.repository.PlaylistsLocalSource
import app.playlists.repository.PlaylistsRemoteSource
import app.podcast.episode.PodcastEpisodeMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PlaylistRepositoryImpl as PlaylistRepository.
 */
object PlaylistRepositoryDefinition : Function2<Scope, DefinitionParameters, PlaylistRepository> {
    /**
     * The remote source leads down to PlaylistsApi through PlaylistsRemoteSourceDefinition, and
     * the author mapper comes from PlaylistAuthorMapperDefinition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistRepository =
        PlaylistRepositoryImpl(
            scope.get(PlaylistsLocalSource::class, null, null),
            scope.get(PlaylistsRemoteSource::class, null, null),
            scope.get(PodcastAuthorMapper::class, null, null),
            scope.get(PodcastEpisodeMapper::class, null, null)
        )
}
