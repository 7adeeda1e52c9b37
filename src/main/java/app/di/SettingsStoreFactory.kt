/*
 * Constructs PlayerController from seven scope definitions, from the Android Context to
 * EpisodeDetailsLoader. Each is looked up by class with a null qualifier and null parameters, so
 * each type needs an unqualified definition, and values passed at resolution are not forwarded.
 */
package app.di

import android.content.Context
import app.account.AuthPrefs
import app.account.FileBoxManager
import app.episodes.list.PlayerController
import app.episodes.list.PlaybackSettings
import app.episodes.list.PlayerStateSaver
import app.player.state.PlayerStateStore
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SettingsStoreFactory : Function2<Scope, DefinitionParameters, PlayerController> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): PlayerController {
        // The arguments follow the constructor's parameter order. The resulting PlayerController
        // is the first dependency of EpisodePlaybackStarter in DownloadManagerFactory.
        return PlayerController(
            receiver.get(Context::class, null, null) as Context,
            receiver.get(AuthPrefs::class, null, null) as AuthPrefs,
            receiver.get(PlayerStateSaver::class, null, null) as PlayerStateSaver,
            receiver.get(PlaybackSettings::class, null, null) as PlaybackSettings,
            receiver.get(FileBoxManager::class, null, null) as FileBoxManager,
            receiver.get(PlayerStateStore::class, null, null) as PlayerStateStore,
            receiver.get(EpisodeDetailsLoader::class, null, null) as EpisodeDetailsLoader
        )
    }
}
