/*
 * Error callback with an empty body, so failures pass silently.
 */
package app.episodes.list

internal object IgnoreErrorAction : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {}
}
