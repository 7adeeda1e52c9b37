package unnamed;

import android.view.View;
import android.widget.EditText;

import app.notes.usecase.SaveNoteUseCase;
import app.notes.usecase.UpdateNoteUseCase;
import app.notes.HideLoadingAction;
import app.notes.HideSpinnerAction;
import app.notes.LogErrorHandler;
import com.app.core.presentation.screens.notes.NoteEditorFragment;
import com.app.core.presentation.screens.notes.NoteEditorViewModel;
import com.app.core.util.extensions.CollectionUtils;
import com.minolix.app.prod.R;

import app.rx.adapter.a;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler shared by the note editor's buttons, chosen by caseId. Only 0 and 1 are handled;
 * any other value throws NullPointerException when clicked.
 */
public final class NoteEditClickListener implements View.OnClickListener {
  public final int caseId;
  public final Object host;

  @Override
  public final void onClick(View view) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        throw null;
      }
      NoteEditorFragment notes = (NoteEditorFragment) this.host;
      // Outside edit mode a new note is added at the view model's current position. The field text
      // is read at click time and is sent even when empty.
      if (!notes.isEditMode) {
        NoteEditorViewModel screen = notes.getViewModel();
        EditText text = (EditText) ((NoteEditorFragment) this.host).findCachedViewById(R.id.etNote);
        Intrinsics.d(text, "etNote");
        String noteText = text.getText().toString();
        SaveNoteUseCase useCase = screen.saveNoteUseCase;
        String bookId = screen.bookId;
        String chapterId = screen.chapterId;
        long time = screen.position;
        Objects.requireNonNull(useCase);
        Intrinsics.e(bookId, "bookId");
        Intrinsics.e(chapterId, "chapterId");
        // Errors go to LogErrorHandler and success goes to HideLoadingAction, unlike the update
        // path below.
        Disposable disposable = a.d(CollectionUtils.applySchedulers(useCase.notesRepository.addNote(bookId, chapterId, time, noteText)), LogErrorHandler.INSTANCE, new HideLoadingAction(screen));
        CompositeDisposable compositeDisposable = screen.compositeDisposable;
        Intrinsics.f(disposable, "$receiver");
        Intrinsics.f(compositeDisposable, "compositeDisposable");
        compositeDisposable.c(disposable);
      } else {
        String noteId = notes.noteId;
        // In edit mode, a null noteId makes the click do nothing.
        if (noteId != null) {
          NoteEditorViewModel screen = notes.getViewModel();
          EditText text = (EditText) ((NoteEditorFragment) this.host).findCachedViewById(R.id.etNote);
          Intrinsics.d(text, "etNote");
          String noteText = text.getText().toString();
          Objects.requireNonNull(screen);
          Intrinsics.e(noteId, "noteId");
          Intrinsics.e(noteText, "text");
          UpdateNoteUseCase updateNote = screen.updateNoteUseCase;
          Objects.requireNonNull(updateNote);
          Intrinsics.e(noteId, "noteId");
          Intrinsics.e(noteText, "note");
          // The update path passes null where the add path passes an error handler, and it
          // finishes with HideSpinnerAction instead of HideLoadingAction.
          Disposable disposable = a.f(CollectionUtils.applySchedulers(updateNote.notesRepository.updateNote(noteId, noteText)), null, new HideSpinnerAction(screen), 1);
          CompositeDisposable compositeDisposable = screen.compositeDisposable;
          Intrinsics.f(disposable, "$receiver");
          Intrinsics.f(compositeDisposable, "compositeDisposable");
          compositeDisposable.c(disposable);
        }
      }
      return;
    }
    NoteEditorFragment.accessViewModel((NoteEditorFragment) this.host).router.b();
  }

  public NoteEditClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
