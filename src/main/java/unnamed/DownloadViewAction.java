/*
 * Acts as a no-argument Kotlin callback bound to a BookDetailsFragment. Kind 1 resets the download
 * area to its idle look by hiding the progress bar, showing the download icon and setting the
 * download label. Kind 0 starts the fragment's view model. Both return Unit, and other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.book.share.BookDetailsFragment;
import app.util.CollectionUtils;
import com.minolix.app.prod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadViewAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which action this callback performs
    public final int kind;
    public final Object target;

    public DownloadViewAction(int n, Object object) {
        super(0);
        kind = n;
        target = object;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                // The not-null checks throw when a lookup for progressLoad or ivDownload returns
                // null; tvDownload is not checked, so a missing label fails at setText with a
                // plain NullPointerException.
                ProgressBar progressBar = (ProgressBar)((BookDetailsFragment)this.target).getCachedView(R.id.progressLoad);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressLoad");
                CollectionUtils.hideView(progressBar);
                AppCompatImageView ivDownload = (AppCompatImageView)((BookDetailsFragment)this.target).getCachedView(R.id.ivDownload);
                Intrinsics.checkNotNullExpressionValue(ivDownload, "ivDownload");
                CollectionUtils.showView(ivDownload);
                ((TextView)((BookDetailsFragment)this.target).getCachedView(R.id.tvDownload)).setText(R.string.download_book);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Kind 0 reaches this code by leaving the switch through its empty case label.
        BookDetailsFragment fragment = (BookDetailsFragment)this.target;
        int n = BookDetailsFragment.defaultIndex;
        fragment.getViewModel().start();
        return Unit.INSTANCE;
    }
}
