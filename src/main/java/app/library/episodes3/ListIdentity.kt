/*
 * Returns the given list unchanged, as the same instance.
 */
package app.library.episodes3

import io.reactivex.functions.Function

object ListIdentity : Function<List<*>, List<*>> {
    override fun apply(t: List<*>): List<*> {
        return t
    }
}
