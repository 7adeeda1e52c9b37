package app.download.task

import c1.a.g0.f

object ErrorLogger: f<Throwable> {
    /**
     * Every throwable, null included, is ignored, so nothing is recorded.
     */
    override fun accept(t: Throwable?) {
        // errors are dropped
    }
}
