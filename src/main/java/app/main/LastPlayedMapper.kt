/*
 * Maps a connectivity flag to a Single of player state. It reads the last played item reference
 * from preferences, resolves it to a playback item and converts that item to state. Any error
 * while resolving or converting becomes an empty state built with the same flag.
 */
package app.main

import android.content.Context
import h.a.a.b.d.playback.ItemReference
import app.player.state.ErrorToEmptyState
import app.player.state.LastPlayedResolver
import app.player.state.MediaItemToState
import com.minolix.app.presentation.flow.main.MainViewModel
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.PlaybackItem
import io.reactivex.Single
import io.reactivex.functions.Function

class LastPlayedMapper(
    private val manager: MainViewModel,
    private val context: Context
) : Function<Boolean, Single<PlayerInfo>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(isConnected: Boolean): Single<PlayerInfo> {
        val useCase = manager.playerUseCase
        val lastPlayedManager = useCase.lastPlayedManager
        // Any exception while parsing the saved JSON is turned into null, so a corrupt saved value
        // behaves the same as having no saved value.
        val lastPlayed = try {
            lastPlayedManager.gson.fromJson(
                lastPlayedManager.preferences.getString("last_played_item", null),
                ItemReference::class.java
            )
        } catch (e: Exception) {
            null
        }
        // With no saved item, the chain never emits; every later step gets the same isConnected
        // value.
        return ((if (lastPlayed != null) Single.just(lastPlayed) else Single.never())
            .flatMap(LastPlayedResolver(useCase, context, isConnected)) as Single<PlaybackItem>)
            .map(MediaItemToState(isConnected))
            .onErrorResumeNext(ErrorToEmptyState(isConnected))
    }

}
