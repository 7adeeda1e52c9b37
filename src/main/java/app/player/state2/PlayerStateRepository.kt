/*
 * Declares the reactive contract for playback progress: played flags for each episode and saved
 * positions for books and episodes. Each call returns a Completable or Single, so the work happens
 * only when the result is subscribed.
 */
package app.player.state2

import io.reactivex.Completable
import io.reactivex.Single
import h.a.a.b.d.playback.BookPlayerStateDeprecated
import player.state.ItemPlayerState

interface PlayerStateRepository {
    fun markPlayed(episodeId : String) : Completable
    fun markUnplayed(episodeId : String) : Completable
    fun clearState(state: BookPlayerStateDeprecated) : Completable
    fun isPlayed(episodeId: String) : Single<Boolean>

    fun saveBookPlayerState(state: ItemPlayerState): Completable
    fun saveEpisodePlayerState(state: ItemPlayerState): Completable

    fun getBookPlayerState(bookId: String): Single<ItemPlayerState>
    fun getEpisodePlayerState(episodeId: String): Single<ItemPlayerState>

}
