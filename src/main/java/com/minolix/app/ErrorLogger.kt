/*
 * Logs each Throwable passed to it at error level through Timber.
 */
package com.minolix.app

import io.reactivex.functions.Consumer

import timber.log.Timber

object ErrorLogger : Consumer<Throwable>  {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
