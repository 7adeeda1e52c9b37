/*
 * Single-method functional interface producing an R from no arguments.
 */
package k0.x.b

fun interface a<R> {
    fun a(): R
}
