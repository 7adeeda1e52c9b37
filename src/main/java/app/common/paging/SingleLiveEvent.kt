package app.common.paging

import java.util.concurrent.atomic.AtomicBoolean
import app.base.j
import app.base.p
import app.base.q

/**
 * A lifecycle-aware observable that delivers each value set with [k] only once.
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T: Any> : p<T>() {
    val pending: AtomicBoolean = AtomicBoolean(false)

    override fun f(owner: j, observer: q<in T>) {
        if (e()) {
            i1.a.a.a("SingleLiveEvent").j(
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Forward a value only if it was set since the last delivery
        super.f(owner, q<T> { t ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet lets just one wrapper consume each value; any other observer gets
                // nothing.
                observer.a((t))
            }
        })
    }

    override fun k(value: T) {
        // Set before dispatch so the wrapper sees the new value as pending.
        pending.set(true)
        super.k(value)
    }
}
