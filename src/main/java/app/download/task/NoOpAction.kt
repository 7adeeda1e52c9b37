/*
 * Does nothing when run, for places that require a completion callback.
 */
package app.download.task

import io.reactivex.functions.Action

object NoOpAction: Action {
    override fun run() {
        // no op
    }
}
