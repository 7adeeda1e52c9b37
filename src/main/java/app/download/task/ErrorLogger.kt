package app.download.task

import io.reactivex.functions.Consumer

object ErrorLogger: Consumer<Throwable> {
    /**
     * Every throwable is recorded by printing its stack trace.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
