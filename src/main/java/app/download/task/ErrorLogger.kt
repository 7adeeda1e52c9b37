package app.download.task

import io.reactivex.functions.Consumer

object ErrorLogger: Consumer<Throwable> {
    /**
     * Every throwable is ignored, so nothing is recorded.
     */
    override fun accept(t: Throwable) {
        // errors are dropped
    }
}
