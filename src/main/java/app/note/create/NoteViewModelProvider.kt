/*
 * Lazy initializer that asks Koin for the CreateNoteViewModel held by the given store owner,
 * building it with the supplied parameters on first request.
 */
package app.note.create

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NoteViewModelProvider(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CreateNoteViewModel {
    override fun invoke(): CreateNoteViewModel {
        return owner.getViewModel(CreateNoteViewModel::class, null, parameters)
    }
}
