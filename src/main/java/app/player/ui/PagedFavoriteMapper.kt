/*
 * Turns each emitted boolean into a notes load for the fixed id, forwarding the flag with the
 * fixed arguments 10 and 0.
 */
package app.player.ui

import app.data.model.WeltaZaDomainModel
import io.reactivex.Single
import io.reactivex.functions.Function

class PagedFavoriteMapper<T, R>(private val owner: PlayerViewModel, private val id: String) : Function<Boolean, Single<WeltaZaDomainModel>> {
    override fun apply(t: Boolean): Single<WeltaZaDomainModel> {
        return owner.weltaZaUseCase.loadNotes(id, t, 10, 0)
    }
}
