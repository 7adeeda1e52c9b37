/*
 * Holds a private HashMap of result listeners keyed by string.
 */
package app.navigation

class ResultCache {

    private val listeners: MutableMap<String, ResultListener> = HashMap()
}
