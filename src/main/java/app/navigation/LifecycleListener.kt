/*
 * Callback contract with separate start and stop notifications for implementers.
 */
package app.navigation

interface LifecycleListener {

    fun onStart()

    fun onStop()
}
