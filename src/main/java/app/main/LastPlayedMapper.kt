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

class LastPlayedMapper<T, R>(
    private val manager: MainViewModel,
    private val context: Context
) : c1.a.g0.n<Boolean, Any> {

    override fun apply(isConnected: Boolean): Any {
        val useCase = manager.playerUseCase
        val lastPlayedManager = useCase.lastPlayedManager
        // A missing key or malformed JSON gives null instead of an exception.
        val lastPlayed = try {
            lastPlayedManager.gson.fromJson(
                lastPlayedManager.preferences.getString("last_played_item", null),
                ItemReference::class.java
            )
        } catch (e: Exception) {
            null
        }
        // With no saved item, the chain starts empty; every later step gets the same isConnected
        // value.
        return (if (lastPlayed != null) c1.a.h0.e.f.postValue(lastPlayed) else c1.a.h0.e.f.n.a)
            .g(LastPlayedResolver(useCase, context, isConnected))
            .k(MediaItemToState(isConnected))
            .m(ErrorToEmptyState(isConnected))
    }

}
