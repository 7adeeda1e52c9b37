package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** Returns the element as an [ExecutorCoroutineDispatcher], or null if it is none. */
public object ExecutorDispatcherFilter : (CoroutineContext.Element) -> ExecutorCoroutineDispatcher? {
    /**
     * The as? cast yields null instead of throwing for other element types.
     */
    override fun invoke(it: CoroutineContext.Element): ExecutorCoroutineDispatcher? =
        it as? ExecutorCoroutineDispatcher
}
