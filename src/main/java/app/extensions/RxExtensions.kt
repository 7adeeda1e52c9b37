package app.extensions

import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySingleSchedulers(): Single<T> = applySchedulers()

/** This list, with [item] added at the end when it is not in it yet. */
fun <T> List<T>.addIfMissing(item: T): List<T> = if (contains(item)) this else this + item
