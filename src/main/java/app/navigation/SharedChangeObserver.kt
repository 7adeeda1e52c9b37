/*
 * LiveData observer that passes only non-null values to its callback.
 */
package app.navigation

import androidx.lifecycle.Observer

class SharedChangeObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        if (t != null) {
            callback(t)
        }
    }
}
