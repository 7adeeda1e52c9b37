/*
 * Subscription2 type built from a listener registry and the key registered in it.
 */
package app.navigation

class ListenerSubscription(registry: ListenerRegistry, key: String) : Subscription2
