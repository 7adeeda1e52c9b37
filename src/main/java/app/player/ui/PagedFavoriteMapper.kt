package app.player.ui

class PagedFavoriteMapper<T, R>(private val owner: PlayerViewModel, private val id: String) : c1.a.g0.n<Boolean, Any> {
    override fun apply(t: Boolean): Any {
        // Passes the flag through; the trailing arguments are always 10 and 0.
        return owner.weltaZaUseCase.getWeltaZa(id, t, 10, 0)
    }
}
