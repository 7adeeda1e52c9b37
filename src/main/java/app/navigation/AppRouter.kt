/*
 * Extends the Cicerone router with Back and Forward shortcuts and a string-keyed store of one-shot
 * result listeners that callers register and later fire by key.
 */
package app.navigation

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Forward

class AppRouter : Router() {

    private val resultListeners = ListenerRegistry()

    fun goBack() {
        executeCommands(Back())
    }

    fun openScreen(screen: Screen) {
        executeCommands(Forward(screen))
    }

    /**
     * Registering a second listener under the same key replaces the first one.
     */
    fun setResultListener(key: String, listener: ResultListener): Subscription2 {
        resultListeners.listeners[key] = listener
        return ListenerSubscription(resultListeners, key)
    }

    // A listener is notified once and then removed
    fun sendResult(key: String, data: Any) {
        resultListeners.listeners.remove(key)?.onResult(data)
    }
}
