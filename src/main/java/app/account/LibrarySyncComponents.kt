/*
 * Groups the saved-ids loader, the library sync use case and the preferences that library-sync
 * actions share.
 */
package app.account

import android.content.SharedPreferences
import app.auth.usecase.GetLibraryUseCase
import app.library.items.LibraryIdsLoader

class LibrarySyncComponents(
    val loadSavedIdsUseCase: LibraryIdsLoader,
    val syncLibraryUseCase: GetLibraryUseCase,
    val sharedPrefs: SharedPreferences
)
