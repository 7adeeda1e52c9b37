package app.common.paging

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber

/**
 * A lifecycle-aware observable that delivers each value set with [setValue] only once.
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T: Any> : MutableLiveData<T>() {
    val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.tag("SingleLiveEvent").w(
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Forward a value only if it was set since the last delivery
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet lets just one wrapper consume each value; any other observer gets
                // nothing.
                observer.onChanged((t))
            }
        })
    }

    override fun setValue(value: T) {
        // Set before dispatch so the wrapper sees the new value as pending.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires an event that carries no value (T is Unit).
     */
    @Suppress("UNCHECKED_CAST")
    fun call() {
        setValue(Unit as T)
    }
}
