/*
 * A function object that logs any Throwable at debug level through Timber.
 */
package app.account

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(value: Throwable) {
        timber.log.Timber.d(value)
    }
}
