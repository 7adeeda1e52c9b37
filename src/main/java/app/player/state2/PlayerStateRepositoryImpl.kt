/*
 * Implements the repository by wrapping each database job in an RxJava Completable or Single built
 * from a Callable or Action, so the work runs on subscription, on whichever scheduler the
 * subscriber uses. Each job opens the default Realm, runs one transaction and closes the instance
 * through use. Read jobs get their results out of the transaction through Ref holders that the
 * transaction classes fill, and the job returns the holder's value after the transaction ends.
 */
package app.player.state2

import h.a.a.b.d.playback.BookPlayerStateDeprecated
import player.state.ItemPlayerState
import player.state.PlayerState
import com.minolix.app.data.model.local.player.RealmBookPlayerState
import com.minolix.app.data.model.local.player.RealmPlayerState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.realm.Realm
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

class PlayerStateRepositoryImpl : PlayerStateRepository {
    override fun markPlayed(episodeId: String): Completable {
        return Completable.fromCallable(MarkPlayedCallable(episodeId))
    }

    override fun markUnplayed(episodeId: String): Completable {
        return Completable.fromCallable(MarkUnplayedCallable(episodeId))
    }

    /**
     * Returns an already finished Completable and does not touch the database.
     */
    override fun clearState(state: BookPlayerStateDeprecated): Completable {
        return Completable.complete()
    }

    override fun isPlayed(episodeId: String): Single<Boolean> {
        return Single.fromCallable(IsPlayedCallable(episodeId))
    }

    override fun saveBookPlayerState(state: ItemPlayerState): Completable {
        return Completable.fromAction(SaveBookPlayerStateAction(state))
    }

    override fun saveEpisodePlayerState(state: ItemPlayerState): Completable {
        return Completable.fromCallable(SaveEpisodePlayerStateAction(state))
    }

    override fun getBookPlayerState(bookId: String): Single<ItemPlayerState> {
        return Single.fromCallable(BookPlayerStateCallable(bookId))
    }

    override fun getEpisodePlayerState(episodeId: String): Single<ItemPlayerState> {
        return Single.fromCallable(EpisodePlayerStateCallable(episodeId))
    }

    /**
     * Answers whether an episode has a played record. Any exception from Realm reaches the
     * Single's subscriber as an error.
     */
    class IsPlayedCallable(val episodeId: String) : Callable<Boolean> {
        override fun call(): Boolean {
            val found = Ref.BooleanRef()
            // Starts at false because the transaction can only ever switch it to true.
            found.element = false
            // use closes the Realm instance even when the transaction throws.
            Realm.getDefaultInstance().use {
                it.executeTransaction(IsPlayedTransaction(this, found))
            }
            return found.element
        }
    }

    /**
     * Saves a book's position with an inline transaction. The item id becomes bookId, and the
     * content id, window index, position and isListened are all copied.
     */
    class SaveBookPlayerStateAction(
        val state: ItemPlayerState
    ) : Action {
        override fun run() {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(
                    object : Realm.Transaction {
                        override fun execute(realm: Realm) {
                            // insertOrUpdate either writes a new record or overwrites the existing
                            // one for this book.
                            realm.insertOrUpdate(
                                RealmBookPlayerState(
                                    bookId = state.itemId,
                                    playerState = RealmPlayerState(
                                        windowContentId = state.state.windowContentId,
                                        windowIndex = state.state.windowIndex,
                                        positionInWindow = state.state.positionInWindow,
                                        isListened = state.state.isListened
                                    )
                                )
                            )
                        }
                    })
            }
        }
    }

    /**
     * Passes itself to the transaction so that the transaction can read state. The Unit it returns
     * is ignored by Completable.fromCallable.
     */
    class SaveEpisodePlayerStateAction(
        val state: ItemPlayerState
    ) : Callable<Unit> {
        override fun call() {
            Realm.getDefaultInstance().use {
                it.executeTransaction(SaveEpisodePlayerStateTransaction(this))
            }
        }
    }

    class BookPlayerStateCallable(
        val bookId: String
    ) : Callable<ItemPlayerState> {
        override fun call(): ItemPlayerState {
            return Realm.getDefaultInstance().use { realm ->
                val stateRef = Ref.ObjectRef<ItemPlayerState>()
                // Starts from a default PlayerState for this id, so a book with no saved record
                // yields the defaults instead of an error.
                stateRef.element = ItemPlayerState(
                    PlayerState(),
                    itemId = bookId
                )
                realm.executeTransaction(BookPlayerStateTransaction(stateRef, this))
                // The element cannot be null here: it was set before the transaction, which only
                // replaces it with a copy.
                return@use stateRef.element!!
            }
        }
    }

    class EpisodePlayerStateCallable(
        val episodeId: String
    ) : Callable<ItemPlayerState> {
        override fun call(): ItemPlayerState {
            return Realm.getDefaultInstance().use { realm ->
                val stateRef = Ref.ObjectRef<ItemPlayerState>()
                // As with books, an episode with no saved record returns this default state with
                // the episode id.
                stateRef.element = ItemPlayerState(
                    PlayerState(),
                    itemId = episodeId
                )
                realm.executeTransaction(EpisodePlayerStateTransaction(stateRef, this))
                return@use stateRef.element!!
            }
        }
    }

    class MarkUnplayedCallable(val episodeId: String) : Callable<Unit> {
        override fun call() {
            Realm.getDefaultInstance().use {
                // Completes normally even when no record matched, because deleting an empty result
                // set does nothing.
                it.executeTransaction(MarkUnplayedTransaction(this))
            }
        }
    }

    class MarkPlayedCallable(val episodeId: String) : Callable<Unit> {
        override fun call() {
            Realm.getDefaultInstance().use {
                // Marking an already played episode again goes through insertOrUpdate and does not
                // fail.
                it.executeTransaction(MarkPlayedTransaction(this))
            }
        }
    }


}
