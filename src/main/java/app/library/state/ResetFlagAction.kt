/*
 * Posts false to the given LibraryViewModel's progressData and ignores its Unit argument.
 */
package app.library.state

class ResetFlagAction(private val fragment: LibraryViewModel) : (Unit) -> Unit {

    override fun invoke(s: Unit) {
        fragment.progressData.postValue(false)
    }
}
