package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.data.model.BookDetailsDomainModel;
import app.book.usecase.GetLikesUseCase;
import com.app.core.domain.usecase.wishlist.AddBookUseCase;
import com.app.core.domain.usecase.wishlist.DeleteBookUseCase;
import app.model.ui.BookDetailsDto;
import app.model.ui.DownloadState;
import app.book.share.BookDetailsFragment;
import app.book.share.BookDetailsViewModel;
import app.book.share.CreditsErrorLambda;
import app.book.share.DynamicLinkLambda;
import app.book.share.LoadBookAction;
import app.book.share.LoadBookErrorLambda;
import app.book.share.LoadBookRetryAction;
import app.book.share.ReloadBookAction;
import app.book.share.ShareErrorLambda;
import app.book.share.ShortLinkSuccessListener;
import app.book.share.ShowBookLambda;
import com.app.core.util.extensions.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.minolix.app.prod.R;

import app.rx.adapter.a;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler for the book details screen. caseId 0 to 9 selects the button; any other value
 * throws NullPointerException.
 */
public final class BookDetailsClickListener implements View.OnClickListener {
  public final int caseId;
  public final Object host;

  @Override
  public final void onClick(View view) {
    int selector = caseId;
    // Shared default: cases 2, 5, 6 and 7 fall back to an empty book id when the arguments or the
    // "bookId" key are missing.
    String bookId = "";
    switch (selector) {
      case 0:
        // Cases 0 and 9 do the same thing: they toggle the file list.
        BookDetailsFragment.toggleFileList((BookDetailsFragment) this.host);
        return;
      case 1:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          fragment.getViewModel().router.b();
          return;
        }
      case 2:
        {
          Bundle args = ((BookDetailsFragment) this.host).mArguments;
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.d(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          // Offline here means isOnline is exactly FALSE. A null value takes the online branch and
          // plays at once.
          if (Intrinsics.areEqual((Boolean) fragment.getViewModel().isOnline.d(), Boolean.FALSE)) {
            DownloadState state = ((BookDetailsFragment) this.host).getViewModel().downloadState.d();
            // Offline playback depends on DownloadState ordinal 2, so reordering that enum's
            // constants changes which state allows it. Any other state, or null, shows play_error
            // as a short toast.
            if (state == null || state.ordinal() != 2) {
              Toast.makeText(((BookDetailsFragment) this.host).requireContext(), ((BookDetailsFragment) this.host).getString(R.string.play_error), 0).show();
            } else {
              BookDetailsViewModel viewModel = ((BookDetailsFragment) this.host).getViewModel();
              String sampleText = ((BookDetailsFragment) this.host).getString(R.string.sample);
              Intrinsics.d(sampleText, "getString(R.string.sample)");
              viewModel.playBook(bookId, false, sampleText);
            }
          } else {
            BookDetailsViewModel viewModel = ((BookDetailsFragment) this.host).getViewModel();
            String sampleText = ((BookDetailsFragment) this.host).getString(R.string.sample);
            Intrinsics.d(sampleText, "getString(R.string.sample)");
            viewModel.playBook(bookId, false, sampleText);
          }
          return;
        }
      case 3:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          Bundle args = fragment.mArguments;
          // Unlike the other cases, a missing id here shows no dialog instead of falling back to
          // an empty string.
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              Intrinsics.d(id, "arguments?.getString(KEY_BOOK_ID) ?: return");
              Context context = fragment.requireContext();
              Intrinsics.d(context, "requireContext()");
              // ShowBookLambda is handed to the dialog rather than run here.
              CollectionUtils.showDialog(context, R.string.get_book, R.string.get_book_message, null, R.string.get_book, null, new ShowBookLambda(fragment, id), null, 84);
            }
          }
          return;
        }
      case 4:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          fragment.getViewModel().reload();
          return;
        }
      case 5:
        {
          Bundle args = ((BookDetailsFragment) this.host).mArguments;
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.d(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          // Case 5 requires isOnline to be exactly TRUE, so null counts as offline and shows the
          // no-internet message. Case 2 treats null the other way.
          if (Intrinsics.areEqual((Boolean) fragment.getViewModel().isOnline.d(), Boolean.TRUE)) {
            BookDetailsViewModel viewModel = ((BookDetailsFragment) this.host).getViewModel();
            String sampleText = ((BookDetailsFragment) this.host).getString(R.string.sample);
            Intrinsics.d(sampleText, "getString(R.string.sample)");
            // The second playBook argument is true here and false in case 2. The same sample
            // string goes to both.
            viewModel.playBook(bookId, true, sampleText);
          } else {
            ((BookDetailsFragment) this.host).showMessage(R.string.title_no_internet);
          }
          return;
        }
      case 6:
        {
          Bundle args = ((BookDetailsFragment) this.host).mArguments;
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.d(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          // isInWishlist decides between delete and add. This handler does not change the flag
          // itself.
          if (fragment.isInWishlist) {
            BookDetailsViewModel viewModel = fragment.getViewModel();
            Context context = ((BookDetailsFragment) this.host).requireContext();
            Intrinsics.d(context, "requireContext()");
            Objects.requireNonNull(viewModel);
            Intrinsics.e(bookId, "bookId");
            Intrinsics.e(context, "context");
            DeleteBookUseCase deleteBookUseCase = viewModel.deleteBookUseCase;
            Objects.requireNonNull(deleteBookUseCase);
            Intrinsics.e(bookId, "bookId");
            // Delete success goes to ReloadBookAction and add success goes to LoadBookAction, each
            // with the book id and context. Errors go to separate handlers.
            Disposable disposable = a.d(CollectionUtils.applySchedulers(deleteBookUseCase.repository.deleteBook(bookId)), CreditsErrorLambda.INSTANCE, new ReloadBookAction(viewModel, bookId, context));
            // Each request's Disposable is kept in the view model's CompositeDisposable, as with
            // the other requests in this class.
            CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
            Intrinsics.f(disposable, "$receiver");
            Intrinsics.f(compositeDisposable, "compositeDisposable");
            compositeDisposable.c(disposable);
          } else {
            BookDetailsViewModel viewModel = fragment.getViewModel();
            Context context = ((BookDetailsFragment) this.host).requireContext();
            Intrinsics.d(context, "requireContext()");
            Objects.requireNonNull(viewModel);
            Intrinsics.e(bookId, "bookId");
            Intrinsics.e(context, "context");
            AddBookUseCase bookUseCase = viewModel.addBookUseCase;
            Objects.requireNonNull(bookUseCase);
            Intrinsics.e(bookId, "bookId");
            Disposable disposable = a.d(CollectionUtils.applySchedulers(bookUseCase.repository.addBook(bookId)), ShareErrorLambda.INSTANCE, new LoadBookAction(viewModel, bookId, context));
            CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
            Intrinsics.f(disposable, "$receiver");
            Intrinsics.f(compositeDisposable, "compositeDisposable");
            compositeDisposable.c(disposable);
          }
          return;
        }
      case 7:
        {
          Bundle args = ((BookDetailsFragment) this.host).mArguments;
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.d(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          BookDetailsViewModel viewModel = fragment.getViewModel();
          Context context = ((BookDetailsFragment) this.host).requireContext();
          Intrinsics.d(context, "requireContext()");
          Objects.requireNonNull(viewModel);
          Intrinsics.e(bookId, "bookId");
          Intrinsics.e(context, "context");
          GetLikesUseCase likesUseCase = viewModel.likesUseCase;
          Objects.requireNonNull(likesUseCase);
          Intrinsics.e(bookId, "bookId");
          // Both outcomes of liking receive the view model, book id and context.
          Disposable disposable = a.d(CollectionUtils.applySchedulers(likesUseCase.likesRepository.likeBook(bookId)), new LoadBookErrorLambda(viewModel, bookId, context), new LoadBookRetryAction(viewModel, bookId, context));
          CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
          Intrinsics.f(disposable, "$receiver");
          Intrinsics.f(compositeDisposable, "compositeDisposable");
          compositeDisposable.c(disposable);
          return;
        }
      case 8:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          BookDetailsDto dto = fragment.getViewModel().bookDetails.d();
          // Sharing needs loaded book details. If the DTO or its bookDetails is null, the click
          // does nothing.
          if (dto != null) {
            BookDetailsDomainModel bookDetails = dto.bookDetails;
            if (bookDetails != null) {
              BookDetailsFragment linkOwner = (BookDetailsFragment) this.host;
              Objects.requireNonNull(linkOwner);
              FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
              Intrinsics.b(firebaseDynamicLinks, "FirebaseDynamicLinks.getInstance()");
              // The link is built from bookDetails at click time, and ShortLinkSuccessListener
              // receives the fragment as its owner.
              Task<h.h.b.o.d> task = h.h.a.d.a.M(firebaseDynamicLinks, new DynamicLinkLambda(bookDetails));
              ShortLinkSuccessListener listener = new ShortLinkSuccessListener<>(linkOwner);
              ((h.h.a.c.l.g0) task).f(h.h.a.c.l.k.a, listener);
            }
          }
          return;
        }
      case 9:
        BookDetailsFragment.toggleFileList((BookDetailsFragment) this.host);
        return;
      default:
        throw null;
    }
  }

  public BookDetailsClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
