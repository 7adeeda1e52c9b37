/*
 * Combines three RxJava values into a Kotlin Triple, cast to R.
 */
package app.search.filter

import io.reactivex.functions.Function3

class TripleCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R = Triple(t1, t2, t3) as R
}
