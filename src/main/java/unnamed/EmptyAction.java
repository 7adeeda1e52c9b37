/*
 * Provides shared no-argument callbacks with no effect: INSTANCE (kind 1) and INSTANCE$1 (kind 0)
 * both just return Unit, giving a Function0 that does nothing when invoked. A kind outside 0 and 1
 * throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction(1);
    public static final EmptyAction INSTANCE$1 = new EmptyAction(0);
    // Selects which variant this action is; all variants do nothing
    public final int kind;

    public EmptyAction(int n) {
        super(0);
        kind = n;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: 
        }
        return Unit.INSTANCE;
    }
}
