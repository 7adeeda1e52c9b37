/*
 * Contract for stepping through an episode sequence, with each move yielding the player state
 * asynchronously.
 */
package app.episodes.list.paging

import h.a.a.b.d.playback.PlayerInfo
import io.reactivex.Single

interface EpisodeNavigator {
    fun getCurrent(): Single<PlayerInfo>
    fun getPrevious(): Single<PlayerInfo>
    fun getNext(): Single<PlayerInfo>
    fun hasNext(): Boolean
    fun getPosition(): Int
}
