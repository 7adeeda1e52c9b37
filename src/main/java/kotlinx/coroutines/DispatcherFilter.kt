package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** Returns the element as a [CoroutineDispatcher], or null if it is none. */
public object DispatcherFilter : (CoroutineContext.Element) -> CoroutineDispatcher? {
    /**
     * Executor-based dispatchers match too, since they extend CoroutineDispatcher.
     */
    override fun invoke(it: CoroutineContext.Element): CoroutineDispatcher? = it as? CoroutineDispatcher
}
