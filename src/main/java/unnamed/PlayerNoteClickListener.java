/*
 * Handles the two buttons of the note creation screen hosted by CreateNoteFragment: caseId 0 calls
 * b() on the view model's router, and caseId 1 saves the note text held by the view model. The
 * isEditMode value picks between editing the note in noteToEdit and adding a new note for
 * argEpisodeId at argDuration, each through its podcast notes repository. The resulting source and
 * its two handlers are passed to a.d, and the returned Disposable is handed to the view model's
 * compositeDisposable through c.
 */
package unnamed;

import android.view.View;

import app.data.model.EpisodeNoteDomainModel;
import app.notes.usecase2.NotesHolder;
import app.notes.usecase2.PodcastNotesCache;
import app.note.create.CloseScreenAction;
import app.note.create.CreateNoteFragment;
import app.note.create.CreateNoteViewModel;
import app.note.create.NoteErrorHandler;
import app.note.create.NoteLoadErrorHandler;
import app.note.create.PublishPodcastAndClose;
import com.app.core.util.extensions.CollectionUtils;

import app.rx.adapter.a;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayerNoteClickListener implements View.OnClickListener {
  public final int caseId;
  public final Object host;

  @Override
  public final void onClick(View view) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        throw null;
      }
      CreateNoteViewModel viewModel = ((CreateNoteFragment) this.host).getViewModel();
      // Only an exact TRUE selects editing; a null or FALSE value takes the add path.
      boolean isEdit = Intrinsics.areEqual((Boolean) viewModel.isEditMode.d(), Boolean.TRUE);
      // text starts empty, so a null noteText is saved as an empty string rather than stopping the
      // save.
      String text = "";
      if (isEdit) {
        EpisodeNoteDomainModel episodeNote = viewModel.noteToEdit.d();
        if (episodeNote != null) {
          String noteId = episodeNote.id;
          // Without a note to edit, or without an id on it, the click does nothing.
          if (noteId != null) {
            String liveText = viewModel.noteText.d();
            if (liveText != null) {
              text = liveText;
            }
            PodcastNotesCache podcastNotesCache = viewModel.editPodcastNoteUseCase;
            Objects.requireNonNull(podcastNotesCache);
            Intrinsics.e(noteId, "noteId");
            Intrinsics.e(text, "note");
            c1.a.b source = CollectionUtils.applySchedulers(podcastNotesCache.podcastNotesRepository.editPodcastNote(noteId, text));
            CloseScreenAction closeAction = new CloseScreenAction(viewModel);
            // Editing finishes with CloseScreenAction and reports errors to NoteLoadErrorHandler,
            // while adding uses PublishPodcastAndClose and NoteErrorHandler.
            Disposable disposable = a.d(source, new NoteLoadErrorHandler(viewModel), closeAction);
            CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
            Intrinsics.f(disposable, "$receiver");
            Intrinsics.f(compositeDisposable, "compositeDisposable");
            compositeDisposable.c(disposable);
          }
        }
      } else {
        String liveText = viewModel.noteText.d();
        if (liveText != null) {
          text = liveText;
        }
        NotesHolder notesHolder = viewModel.addPodcastNoteUseCase;
        long duration = viewModel.argDuration;
        String episodeId = viewModel.argEpisodeId;
        Objects.requireNonNull(notesHolder);
        Intrinsics.e(text, "note");
        Intrinsics.e(episodeId, "episodeId");
        c1.a.b source = CollectionUtils.applySchedulers(notesHolder.notesRepository.addPodcastNote(duration, text, episodeId));
        PublishPodcastAndClose publishAndClose = new PublishPodcastAndClose(viewModel);
        Disposable disposable = a.d(source, new NoteErrorHandler(viewModel), publishAndClose);
        CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        Intrinsics.f(disposable, "$receiver");
        Intrinsics.f(compositeDisposable, "compositeDisposable");
        compositeDisposable.c(disposable);
      }
      return;
    }
    ((CreateNoteFragment) this.host).getViewModel().router.b();
  }

  public PlayerNoteClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
