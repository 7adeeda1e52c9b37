package app.download.task

import c1.a.g0.a

/**
 * Paired with ErrorLogger where an action is required but nothing needs to happen.
 */
object NoOpAction: a {
    override fun run() {
        // no op
    }
}
