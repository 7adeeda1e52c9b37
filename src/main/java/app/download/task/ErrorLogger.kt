package app.download.task

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger: Consumer<Throwable> {
    /**
     * Every throwable is recorded through Timber, as the app's other loggers do.
     */
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
