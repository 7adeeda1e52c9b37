/*
 * Dispatches the clicks of the book details screen. Each instance is built with a caseId that
 * picks one branch of onClick, and every branch casts host to BookDetailsFragment. Most branches
 * take the book id from the fragment's arguments and hand it to the fragment's
 * BookDetailsViewModel, which plays the book, reloads it, or changes the wishlist or likes. Those
 * repository calls pass through applySchedulers and are subscribed with an error handler and a
 * completion action, and the Disposable is added to the view model's CompositeDisposable. The
 * remaining branches toggle the file list, exit through the router, show a get-book dialog, or
 * request a short dynamic link for sharing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.data.model.BookDetailsDomainModel;
import app.book.usecase.GetLikesUseCase;
import app.wishlist.holder.AddBookUseCase;
import app.wishlist.holder.DeleteBookUseCase;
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
import app.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.ktx.DynamicLinksKt;
import com.minolix.app.prod.R;

import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BookDetailsClickListener implements View.OnClickListener {
  /**
   * Picks the onClick branch; values 0 to 9 are handled, and any other value makes onClick throw
   * NullPointerException.
   */
  public final int caseId;
  /**
   * Every branch casts this to BookDetailsFragment, so a host of another type fails with
   * ClassCastException, but only when a click arrives.
   */
  public final Object host;

  @Override
  public final void onClick(View view) {
    int selector = caseId;
    // Starts as the empty string, so cases 2, 5, 6 and 7 still go ahead with "" when the arguments
    // or their bookId entry are missing.
    String bookId = "";
    switch (selector) {
      // Cases 0 and 9 do the same thing: they toggle the fragment's file list.
      case 0:
        ((BookDetailsFragment) this.host).toggleFileList();
        return;
      case 1:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          fragment.getViewModel().getRouter().exit();
          return;
        }
      case 2:
        {
          // The id is read from the fragment's arguments on each click rather than stored in the
          // listener.
          Bundle args = ((BookDetailsFragment) this.host).getArguments();
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.checkNotNullExpressionValue(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          // Only an exact FALSE counts as offline; a null isOnline value goes to the else branch
          // and plays just as the online case does.
          if (Intrinsics.areEqual((Boolean) fragment.getViewModel().isOnline().getValue(), Boolean.FALSE)) {
            DownloadState state = ((BookDetailsFragment) this.host).getViewModel().getDownloadState().getValue();
            // Offline playback needs a download state whose ordinal is 2; a null state or any
            // other ordinal shows the play_error toast instead.
            if (state == null || state.ordinal() != 2) {
              // The duration 0 is Toast.LENGTH_SHORT.
              Toast.makeText(((BookDetailsFragment) this.host).requireContext(), ((BookDetailsFragment) this.host).getString(R.string.play_error), 0).show();
            } else {
              BookDetailsViewModel viewModel = ((BookDetailsFragment) this.host).getViewModel();
              String sampleText = ((BookDetailsFragment) this.host).getString(R.string.sample);
              Intrinsics.checkNotNullExpressionValue(sampleText, "getString(R.string.sample)");
              // The false flag is what separates this branch from case 5, which calls playBook
              // with true and the same id and sample text.
              viewModel.playBook(bookId, false, sampleText);
            }
          } else {
            BookDetailsViewModel viewModel = ((BookDetailsFragment) this.host).getViewModel();
            String sampleText = ((BookDetailsFragment) this.host).getString(R.string.sample);
            Intrinsics.checkNotNullExpressionValue(sampleText, "getString(R.string.sample)");
            viewModel.playBook(bookId, false, sampleText);
          }
          return;
        }
      case 3:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          Bundle args = fragment.getArguments();
          if (args != null) {
            String id = args.getString("bookId");
            // Unlike cases 2, 5, 6 and 7, a missing bookId here ends the click silently instead of
            // falling back to the empty string.
            if (id != null) {
              Intrinsics.checkNotNullExpressionValue(id, "arguments?.getString(KEY_BOOK_ID) ?: return");
              Context context = fragment.requireContext();
              Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
              // The dialog is built from the get_book and get_book_message strings, and
              // ShowBookLambda captures the fragment and the id so the dialog's callback acts on
              // this book.
              CollectionUtils.showDialog(context, R.string.get_book, R.string.get_book_message, null, R.string.get_book, null, new ShowBookLambda(fragment, id), null);
            }
          }
          return;
        }
      case 4:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          // Case 4 reads no book id and only asks the view model to reload.
          fragment.getViewModel().reload();
          return;
        }
      case 5:
        {
          Bundle args = ((BookDetailsFragment) this.host).getArguments();
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.checkNotNullExpressionValue(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          // Here only an exact TRUE plays, so a null isOnline shows title_no_internet, the
          // opposite of how case 2 treats null.
          if (Intrinsics.areEqual((Boolean) fragment.getViewModel().isOnline().getValue(), Boolean.TRUE)) {
            BookDetailsViewModel viewModel = ((BookDetailsFragment) this.host).getViewModel();
            String sampleText = ((BookDetailsFragment) this.host).getString(R.string.sample);
            Intrinsics.checkNotNullExpressionValue(sampleText, "getString(R.string.sample)");
            viewModel.playBook(bookId, true, sampleText);
          } else {
            ((BookDetailsFragment) this.host).showMessage(((BookDetailsFragment) this.host).getString(R.string.title_no_internet));
          }
          return;
        }
      case 6:
        {
          Bundle args = ((BookDetailsFragment) this.host).getArguments();
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.checkNotNullExpressionValue(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          // The current wishlist state picks the direction, so the same button removes a listed
          // book and adds an unlisted one.
          if (fragment.isInWishlist()) {
            BookDetailsViewModel viewModel = fragment.getViewModel();
            Context context = ((BookDetailsFragment) this.host).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(bookId, "bookId");
            Intrinsics.checkNotNullParameter(context, "context");
            DeleteBookUseCase deleteBookUseCase = viewModel.getDeleteBookUseCase();
            Objects.requireNonNull(deleteBookUseCase);
            Intrinsics.checkNotNullParameter(bookId, "bookId");
            // Removal errors go to CreditsErrorLambda, and completion goes to ReloadBookAction,
            // which is given the view model, the id and the context.
            Disposable disposable = SubscribersKt.subscribeBy(CollectionUtils.applySchedulers(deleteBookUseCase.getRepository().removeFromWishlist(bookId)), CreditsErrorLambda.INSTANCE, new ReloadBookAction(viewModel, bookId, context));
            CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
            Intrinsics.checkNotNullParameter(disposable, "$receiver");
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            // Because the disposable is held in the view model's container, disposing that
            // container also cancels this request.
            compositeDisposable.add(disposable);
          } else {
            BookDetailsViewModel viewModel = fragment.getViewModel();
            Context context = ((BookDetailsFragment) this.host).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(bookId, "bookId");
            Intrinsics.checkNotNullParameter(context, "context");
            AddBookUseCase bookUseCase = viewModel.getAddBookUseCase();
            Objects.requireNonNull(bookUseCase);
            Intrinsics.checkNotNullParameter(bookId, "bookId");
            // The add path mirrors removal but sends errors to ShareErrorLambda and completion to
            // LoadBookAction.
            Disposable disposable = SubscribersKt.subscribeBy(CollectionUtils.applySchedulers(bookUseCase.getRepository().addToWishlist(bookId)), ShareErrorLambda.INSTANCE, new LoadBookAction(viewModel, bookId, context));
            CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
            Intrinsics.checkNotNullParameter(disposable, "$receiver");
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            compositeDisposable.add(disposable);
          }
          return;
        }
      case 7:
        {
          Bundle args = ((BookDetailsFragment) this.host).getArguments();
          if (args != null) {
            String id = args.getString("bookId");
            if (id != null) {
              bookId = id;
            }
          }
          Intrinsics.checkNotNullExpressionValue(bookId, "arguments?.getString(KEY_BOOK_ID) ?: \"\"");
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          BookDetailsViewModel viewModel = fragment.getViewModel();
          Context context = ((BookDetailsFragment) this.host).requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Objects.requireNonNull(viewModel);
          Intrinsics.checkNotNullParameter(bookId, "bookId");
          Intrinsics.checkNotNullParameter(context, "context");
          GetLikesUseCase likesUseCase = viewModel.getLikesUseCase();
          Objects.requireNonNull(likesUseCase);
          Intrinsics.checkNotNullParameter(bookId, "bookId");
          // The like request is sent on every click, with no check of whether the book is already
          // liked; errors go to LoadBookErrorLambda and completion to LoadBookRetryAction, both
          // built from the view model, the id and the context.
          Disposable disposable = SubscribersKt.subscribeBy(CollectionUtils.applySchedulers(likesUseCase.getLikesRepository().likeBook(bookId)), new LoadBookErrorLambda(viewModel, bookId, context), new LoadBookRetryAction(viewModel, bookId, context));
          CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
          Intrinsics.checkNotNullParameter(disposable, "$receiver");
          Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
          compositeDisposable.add(disposable);
          return;
        }
      case 8:
        {
          BookDetailsFragment fragment = (BookDetailsFragment) this.host;
          int defaultIndex = BookDetailsFragment.defaultIndex;
          // Sharing needs loaded details: a null BookDetailsDto or a null getDetails() ends the
          // click without requesting a link.
          BookDetailsDto dto = fragment.getViewModel().getBookDetails().getValue();
          if (dto != null) {
            BookDetailsDomainModel bookDetails = dto.getDetails();
            if (bookDetails != null) {
              BookDetailsFragment linkOwner = (BookDetailsFragment) this.host;
              Objects.requireNonNull(linkOwner);
              FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
              Intrinsics.checkNotNullExpressionValue(firebaseDynamicLinks, "FirebaseDynamicLinks.getInstance()");
              // DynamicLinkLambda receives the details to configure the link, and the returned
              // Task reports success to ShortLinkSuccessListener on the main thread; no failure
              // listener is attached, so a failed request produces no callback here.
              Task<ShortDynamicLink> task = DynamicLinksKt.shortLinkAsync(firebaseDynamicLinks, new DynamicLinkLambda(bookDetails));
              ShortLinkSuccessListener listener = new ShortLinkSuccessListener(linkOwner);
              task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            }
          }
          return;
        }
      case 9:
        ((BookDetailsFragment) this.host).toggleFileList();
        return;
      default:
        throw null;
    }
  }

  /**
   * Stores both values without checks; casts and validation happen only when a click arrives.
   */
  public BookDetailsClickListener(int caseId, Object host) {
    this.caseId = caseId;
    this.host = host;
  }
}
