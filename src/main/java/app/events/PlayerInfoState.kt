/*
 * Keeps the latest player info in plain fields and in a BehaviorSubject. The subject starts empty
 * and replays the last update to new observers.
 */
package app.events

import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

public object PlayerInfoState {
    public val infoSubject: BehaviorSubject<PlayerInfo> = BehaviorSubject.create()
    public var currentInfo: PlayerInfo = PlayerInfo()
    public var currentIndex: Int = -1
    public var isOpening: Boolean = false

    public fun observeInfo(): Observable<PlayerInfo> {
        return infoSubject.hide()
    }

    public fun updateInfo(info: PlayerInfo) {
        currentInfo = info
        // Holds the last chapter index of a book item: three chapters give 2. Empty or null
        // chapters, or a non-book item, give -1.
        currentIndex = (info.playedItem as? ItemBook)?.chapters?.lastIndex ?: -1
        // The fields are set first, so observers that read them see this update.
        infoSubject.onNext(info)
    }
}
