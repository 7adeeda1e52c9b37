/*
 * Assembles an EpisodePlaybackStarter from the PlayerController, EpisodePlayerCollector and
 * PlayerStorage definitions, in that constructor order. Each is fetched by class with a null
 * qualifier, so each type must be registered without a qualifier. Parameters passed at resolution
 * are not used.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.player.state.EpisodePlayerCollector
import app.playlist.usecase.EpisodePlaybackStarter

object DownloadManagerFactory : Function2<Scope, DefinitionParameters, EpisodePlaybackStarter> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): EpisodePlaybackStarter {
        return EpisodePlaybackStarter(
            receiver.get(PlayerController::class, null, null) as PlayerController,
            receiver.get(EpisodePlayerCollector::class, null, null) as EpisodePlayerCollector,
            receiver.get(PlayerStorage::class, null, null) as PlayerStorage
        )
    }
}
