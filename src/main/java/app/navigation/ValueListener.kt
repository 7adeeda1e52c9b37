/*
 * Callback with separate hooks for an integer, nullable text and a count.
 */
package app.navigation

interface ValueListener {

    fun onIntValue(value: Int)

    fun onTextValue(text: CharSequence?)

    fun onCountValue(count: Int)
}
