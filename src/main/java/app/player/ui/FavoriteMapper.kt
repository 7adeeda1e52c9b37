package app.player.ui

class FavoriteMapper<T, R>(private val owner: PlayerViewModel, private val id: String) : c1.a.g0.n<Boolean, Any> {
    override fun apply(t: Boolean): Any {
        // The Boolean flag passes straight through as the second getNotes argument.
        return owner.notesUseCase.getNotes(id, t)
    }
}
