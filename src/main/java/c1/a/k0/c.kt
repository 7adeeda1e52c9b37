/*
 * Wraps a one-argument Kotlin lambda as an RxJava Consumer and ignores its result.
 */
package c1.a.k0

import io.reactivex.functions.Consumer

class c(val n: (Any) -> Any?) : Consumer<Any> {
    override fun accept(t: Any) {
        n(t)
    }
}
