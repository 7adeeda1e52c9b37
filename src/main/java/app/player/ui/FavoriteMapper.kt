/*
 * Turns each emitted boolean into a notes request for the fixed id, forwarding that boolean to the
 * notes use case.
 */
package app.player.ui

import app.data.model.NoteDomainModel
import io.reactivex.Single
import io.reactivex.functions.Function

class FavoriteMapper<T, R>(private val owner: PlayerViewModel, private val id: String) : Function<Boolean, Single<List<NoteDomainModel>>> {
    override fun apply(t: Boolean): Single<List<NoteDomainModel>> {
        return owner.notesUseCase.getBookNotes(id, t)
    }
}
