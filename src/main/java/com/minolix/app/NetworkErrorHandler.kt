/*
 * Logs any error passed to it at debug level through Timber; it neither rethrows nor handles it
 * otherwise.
 */
package com.minolix.app

import timber.log.Timber

object NetworkErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
