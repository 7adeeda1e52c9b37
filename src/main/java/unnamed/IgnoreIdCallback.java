/*
 * Accepts a String and discards it, as one-argument callbacks. The four shared instances cover
 * kinds 0 to 3. Each of those kinds only checks that the argument is non-null before returning
 * Unit, so null throws and any other string has no effect. A kind outside 0 to 3 throws
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIdCallback extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * The instance names do not follow their kinds: INSTANCE is kind 1, INSTANCE$1 kind 2,
     * INSTANCE$2 kind 3 and INSTANCE$3 kind 0.
     */
    public static final IgnoreIdCallback INSTANCE = new IgnoreIdCallback(1);
    public static final IgnoreIdCallback INSTANCE$1 = new IgnoreIdCallback(2);
    public static final IgnoreIdCallback INSTANCE$2 = new IgnoreIdCallback(3);
    public static final IgnoreIdCallback INSTANCE$3 = new IgnoreIdCallback(0);
    // Selects which variant this callback is; all variants ignore the value
    public final int kind;

    public IgnoreIdCallback(int n) {
        super(1);
        kind = n;
    }

    @Override
    public final Unit invoke(String it) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
