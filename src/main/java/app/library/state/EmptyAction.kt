/*
 * Reusable no-argument callback that does nothing when invoked.
 */
package app.library.state

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
