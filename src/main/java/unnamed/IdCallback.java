/*
 * Hands a String id to the playback dispatcher of a BookDetailsFragment as a one-argument
 * callback. Kind 0 passes the id as the fourth dispatchPlayback argument and kind 1 as the fifth,
 * with true first and null in the other slots. Other kinds throw NullPointerException.
 */
package unnamed;

import app.book.share.BookDetailsFragment;
import app.main.PlaybackDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdCallback extends Lambda<Unit> implements Function1<String, Unit> {
    // Selects which action this callback performs
    public final int kind;
    public final Object target;

    public IdCallback(int n, Object object) {
        super(1);
        kind = n;
        target = object;
    }

    @Override
    public final Unit invoke(String id) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                // A null id throws here, before the dispatcher is looked up.
                Intrinsics.checkNotNullParameter(id, "id");
                PlaybackDispatcher playbackDispatcher = ((BookDetailsFragment)this.target).getSearchInterface();
                // When getSearchInterface returns null, the id is dropped without any dispatch and
                // Unit is still returned.
                if (playbackDispatcher != null) {
                    playbackDispatcher.dispatchPlayback(true, null, null, null, id);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(id, "id");
        PlaybackDispatcher playbackDispatcher = ((BookDetailsFragment)this.target).getSearchInterface();
        if (playbackDispatcher != null) {
            playbackDispatcher.dispatchPlayback(true, null, null, id, null);
        }
        return Unit.INSTANCE;
    }
}
