package app.podcast.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The page (from 0, ten a page) that follows the items loaded so far. */
fun <T> LiveData<List<T>>.currentPage(): Int = (value?.size ?: 0) / NoteEditor.PAGE_SIZE

/** Adds [items] after the loaded ones. */
fun <T> MutableLiveData<List<T>>.appendTo(items: List<T>) {
    value = value.orEmpty() + items
}

/** Works on the io scheduler, delivers on the main thread. */
fun <T> Single<T>.toMainThread(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
