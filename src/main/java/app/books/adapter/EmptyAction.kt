/*
 * A reusable no-op callback, used as the default for DiscoverAdapter's onSeeAllClicked.
 */
package app.books.adapter

object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
