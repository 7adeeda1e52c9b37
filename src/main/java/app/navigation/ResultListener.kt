/*
 * Callback that takes a result of any type, which may be null.
 */
package app.navigation

interface ResultListener {

    fun onResult(result: Any?)
}
