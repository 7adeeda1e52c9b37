package app.core.common

import androidx.lifecycle.MutableLiveData

/** Sets the current list followed by [items] (a next page). */
fun <T> MutableLiveData<List<T>>.appendList(items: List<T>) {
    value = value.orEmpty() + items
}

/** The number of items held, the offset of the next page. */
fun <T> MutableLiveData<List<T>>.listSize(): Int = value?.size ?: 0
