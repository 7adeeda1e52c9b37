package app.account

import c1.a.b

class SyncLibraryMapper<T, R>(
    private val deps: LibrarySyncComponents
) : c1.a.g0.n<List<String>, b> {


    /**
     * An empty ID list skips the repository call and returns c1.a.h0.e.a.c.a.
     */
    override fun apply(t: List<String>): b =
        if (t.isNotEmpty()) deps.syncLibraryUseCase.repository.syncLibrary(t)
        else c1.a.h0.e.a.c.a
}
