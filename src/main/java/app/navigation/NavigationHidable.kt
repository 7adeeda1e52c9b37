package app.navigation

/**
 * A host that can hide and show its navigation bar.
 */
interface NavigationHidable {

    fun hideNavigation()

    fun showNavigation()
}
