/*
 * Keeps result listeners in a public mutable string-keyed map that callers edit directly.
 */
package app.navigation

class ListenerRegistry {

    val listeners = mutableMapOf<String, ResultListener>()
}
