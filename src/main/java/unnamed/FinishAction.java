/*
 * Acts as a no-argument callback bound to a SelectEpisodesFragment. Kinds 0 and 1 both call
 * finish() on the fragment's view model and return Unit, and any other kind throws
 * NullPointerException when invoked. A target of any other type fails the cast.
 */
package unnamed;

import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which variant this action is
    public final int kind;
    public final Object target;

    public FinishAction(int n, Object object) {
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
                ((SelectEpisodesFragment)this.target).getViewModel().finish();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((SelectEpisodesFragment)this.target).getViewModel().finish();
        return Unit.INSTANCE;
    }
}
