package app.account

import io.reactivex.Completable
import io.reactivex.functions.Function

class SyncLibraryMapper(
    private val deps: LibrarySyncComponents
) : Function<List<String>, Completable> {


    /**
     * An empty ID list skips the repository call and returns Completable.complete().
     */
    override fun apply(t: List<String>): Completable =
        if (t.isNotEmpty()) deps.syncLibraryUseCase.libraryRepository.addBooksToLibrary(t)
        else Completable.complete()
}
