/*
 * Single-method functional interface mapping one P1 argument to an R.
 */
package k0.x.b

fun interface l<P1, R> {
    fun c(value: P1): R
}
