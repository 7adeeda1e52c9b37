/*
 * Passes a coroutine exception to every CoroutineExceptionHandler found through ServiceLoader,
 * then to the current thread's uncaught exception handler.
 */
package kotlinx.coroutines

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

/**
 * Loaded once, when this file's class is initialised, using the class loader of
 * CoroutineExceptionHandler.
 */
private val handlers: List<CoroutineExceptionHandler> = ServiceLoader.load(
    CoroutineExceptionHandler::class.java,
    CoroutineExceptionHandler::class.java.classLoader
).iterator().asSequence().toList()

internal fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
    // Every registered handler gets the exception first
    for (handler in handlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            // A handler that rethrows the same exception has it reported as is; any other
            // throwable is wrapped with the original attached as suppressed, and the loop goes on
            // to the next handler.
            val handlerException = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(exception)
                }
            }
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, handlerException)
        }
    }
    // Then the current thread's uncaught exception handler
    val currentThread = Thread.currentThread()
    // This runs even after a handler failed, so the original exception can reach the uncaught
    // handler twice.
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
