/*
 * Wraps a no-argument Kotlin lambda as an RxJava Action and ignores its result.
 */
package c1.a.k0

import io.reactivex.functions.Action

class b(val n: () -> Any?) : Action {
    override fun run() {
        n()
    }
}
