/*
 * A stateless no-op for slots that need a () -> Unit callback.
 */
package h.a.a.a.a.f.n.selectepisodes

object EmptyAction: () -> Unit {
    override fun invoke() {
    }
}
