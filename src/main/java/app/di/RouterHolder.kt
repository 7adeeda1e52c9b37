package app.di

import app.navigation.AppRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

/**
 * The app's one Cicerone: its router (an AppRouter) for the view models, its navigator holder for
 * the activity that shows the screens.
 */
class RouterHolder private constructor() {
    private val cicerone: Cicerone<Router> = Cicerone.create(AppRouter())

    val router: Router get() = cicerone.router

    val navigatorHolder: NavigatorHolder get() = cicerone.navigatorHolder

    companion object {
        val instance = RouterHolder()
    }
}
