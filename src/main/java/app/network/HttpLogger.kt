/*
 * Sends OkHttp logging lines to Timber at debug level under the REST tag.
 */
package app.network

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

internal object HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("REST").d(message)
    }
}
