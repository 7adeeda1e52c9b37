/*
 * Runs as an RxJava Action that only validates its target: kinds 0 and 1 cast it and require it
 * non-null, so a null or wrongly typed target throws, and other kinds throw NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Action;
import java.util.Objects;

public final class CompletionAction implements Action {
    // Selects which variant this action is
    public final int kind;
    public final Object target;

    public CompletionAction(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                Objects.requireNonNull((h.i.a.a.w.i)this.target);
                return;
            }
            case 0: 
        }
        Objects.requireNonNull((h.i.a.a.w.i)this.target);
    }
}
