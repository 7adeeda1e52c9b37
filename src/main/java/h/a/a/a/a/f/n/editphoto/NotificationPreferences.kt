package h.a.a.a.a.f.n.editphoto

import app.navigation.AppRouter
import app.navigation.NavigationViewModel

/**
 * View model of the photo crop screen: it only navigates (the result goes back through the router).
 */
class NotificationPreferences(router: AppRouter) : NavigationViewModel(router)
