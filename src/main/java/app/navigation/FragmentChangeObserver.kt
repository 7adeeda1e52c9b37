/*
 * Wraps a callback as a LiveData observer that forwards every value, including null.
 */
package app.navigation

import androidx.lifecycle.Observer

class FragmentChangeObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
}
