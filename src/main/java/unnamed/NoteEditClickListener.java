/*
 * Handles the two buttons of the note editing screen hosted by EditNoteFragment: caseId 0 goes
 * back through the router, and caseId 1 saves the text of the etNote field. When the fragment is
 * not in edit mode, the text becomes a new note for the view model's book, chapter and duration.
 * In edit mode, the text replaces that of the note with the fragment's noteId. Both save paths run
 * the repository call through applySchedulers, subscribe to it, and add the Disposable to the view
 * model's CompositeDisposable, so disposing that container cancels the request.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.notes.usecase.SaveNoteUseCase;
import app.notes.usecase.UpdateNoteUseCase;
import app.notes.HideLoadingAction;
import app.notes.HideSpinnerAction;
import app.notes.LogErrorHandler;
import app.notes.EditNoteFragment;
import app.notes.NotesViewModel;
import app.util.CollectionUtils;
import com.minolix.app.prod.R;

import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NoteEditClickListener implements View.OnClickListener {
  /**
   * 0 means back and 1 means save; any other value throws NullPointerException on click.
   */
  public final int caseId;
  public final Object host;

  @Override
  public final void onClick(View view) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        throw null;
      }
      EditNoteFragment notes = (EditNoteFragment) this.host;
      // isEditMode is read on each click, so the same button creates or updates depending on the
      // fragment's state at that moment.
      if (!notes.isEditMode) {
        NotesViewModel screen = notes.getViewModel();
        EditText text = (EditText) ((EditNoteFragment) this.host).requireView().findViewById(R.id.etNote);
        Intrinsics.checkNotNullExpressionValue(text, "etNote");
        // The field is read at click time, and nothing checks the result, so an empty field still
        // produces a note with empty text.
        String noteText = text.getText().toString();
        SaveNoteUseCase useCase = screen.saveNoteUseCase;
        String bookId = screen.bookId;
        String chapterId = screen.chapterId;
        // The view model's duration is passed as the time argument of createNote.
        long time = screen.duration;
        Objects.requireNonNull(useCase);
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        // Errors go to LogErrorHandler and success goes to HideLoadingAction; the update path
        // below finishes with HideSpinnerAction instead.
        Disposable disposable = SubscribersKt.subscribeBy(CollectionUtils.applySchedulers(useCase.getNotesRepository().createNote(bookId, chapterId, time, noteText)), LogErrorHandler.INSTANCE, new HideLoadingAction(screen));
        CompositeDisposable compositeDisposable = screen.getCompositeDisposable();
        Intrinsics.checkNotNullParameter(disposable, "$receiver");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
      } else {
        String noteId = notes.noteId;
        // In edit mode, a null noteId ends the click without saving anything.
        if (noteId != null) {
          NotesViewModel screen = notes.getViewModel();
          EditText text = (EditText) ((EditNoteFragment) this.host).requireView().findViewById(R.id.etNote);
          Intrinsics.checkNotNullExpressionValue(text, "etNote");
          String noteText = text.getText().toString();
          Objects.requireNonNull(screen);
          Intrinsics.checkNotNullParameter(noteId, "noteId");
          Intrinsics.checkNotNullParameter(noteText, "text");
          UpdateNoteUseCase updateNote = screen.updateNoteUseCase;
          Objects.requireNonNull(updateNote);
          Intrinsics.checkNotNullParameter(noteId, "noteId");
          Intrinsics.checkNotNullParameter(noteText, "note");
          // The update path sends errors to LogErrorHandler like the add path, but it
          // finishes with HideSpinnerAction instead of HideLoadingAction.
          HideSpinnerAction onComplete = new HideSpinnerAction(screen);
          Disposable disposable = CollectionUtils.applySchedulers(updateNote.getNotesRepository().editNote(noteId, noteText)).subscribe(onComplete::invoke, LogErrorHandler.INSTANCE::invoke);
          CompositeDisposable compositeDisposable = screen.getCompositeDisposable();
          Intrinsics.checkNotNullParameter(disposable, "$receiver");
          Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
          compositeDisposable.add(disposable);
        }
      }
      return;
    }
    ((EditNoteFragment) this.host).getViewModel().getRouter().goBack();
  }

  /**
   * host must be an EditNoteFragment, since both branches cast it on click.
   */
  public NoteEditClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
