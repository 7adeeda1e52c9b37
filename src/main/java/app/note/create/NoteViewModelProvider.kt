package app.note.create

import k0.a.a.a.a1.l.w0

/**
 * Builds the view model when CreateNoteFragment.viewModel is first used; parameters supplies the
 * constructor arguments.
 */
class NoteViewModelProvider(
    private val owner: z0.p.j,
    qualifier: g1.a.c.m.a?,
    private val parameters: (() -> g1.a.c.l.a)?
) : () -> CreateNoteViewModel {
    override fun invoke(): CreateNoteViewModel {
        return w0.C(owner, CreateNoteViewModel::class, null, parameters)
    }
}
