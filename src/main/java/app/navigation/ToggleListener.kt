/*
 * Callback that reports a boolean change state through a single method.
 */
package app.navigation

interface ToggleListener {

    fun onToggle(isChanged: Boolean)
}
