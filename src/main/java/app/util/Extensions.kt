package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.common.paging.DialogButtonColorizer
import com.minolix.app.prod.R
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Work on the io scheduler, results on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applyCompletableSchedulers(): Completable = applySchedulers()

/** Work on the io scheduler, results on the thread that finishes it. */
fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

/** VISIBLE when [isVisible], else GONE. */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** VISIBLE when [isShown], else GONE. */
infix fun View.show(isShown: Boolean) = setVisible(isShown)

fun View.hide() {
    visibility = View.GONE
}

/** GONE when [isHidden], else VISIBLE. */
infix fun View.hide(isHidden: Boolean) = setVisible(!isHidden)

fun View.gone() = hide()

fun View.visible() = show()

/** Replaces the whole content with [items]. */
infix fun <T> MutableList<T>.hardSet(items: List<T>) {
    clear()
    addAll(items)
}

/** The accent colour span that marks the actionable part of a text. */
fun Context.highlightSpan(): Any = ForegroundColorSpan(ContextCompat.getColor(this, R.color.highlight))

fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Offers [link] to the apps that can send text, [title] heading the chooser. */
fun Activity.shareLink(title: String, link: Uri) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, link.toString())
    startActivity(Intent.createChooser(intent, title))
}

/**
 * A confirm dialog: [message] (if given) or [messageRes] under [titleRes]; the positive button
 * runs [onPositiveClick], the negative one ([negativeText], else Cancel) [onNegativeClick].
 */
fun Context.showDialog(
    titleRes: Int,
    messageRes: Int,
    message: CharSequence? = null,
    positiveText: Int,
    negativeText: Int? = null,
    onPositiveClick: () -> Unit,
    onNegativeClick: (() -> Unit)? = null
) {
    val dialog = AlertDialog.Builder(this)
        .setTitle(titleRes)
        .setMessage(message ?: getString(messageRes))
        .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
        .setNegativeButton(negativeText ?: android.R.string.cancel) { _, _ -> onNegativeClick?.invoke() }
        .create()
    dialog.setOnShowListener(DialogButtonColorizer(this, dialog, null))
    dialog.show()
}

/** [this] milliseconds as "mm:ss", or "hh:mm:ss" when [showHours] or an hour is reached. */
fun Long.formatDuration(showHours: Boolean): String {
    val seconds = this / 1000
    val hours = seconds / 3600
    return if (showHours || hours > 0) {
        "%02d:%02d:%02d".format(hours, seconds % 3600 / 60, seconds % 60)
    } else {
        "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}

/**
 * An alert with [message]; the negative button shows only when [negativeButtonTitle] is given.
 */
fun Context.showAlertDialog(
    message: String,
    positiveButtonTitle: Int,
    negativeButtonTitle: Int? = null,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveButtonTitle) { _, _ -> onPositive() }
    negativeButtonTitle?.let { builder.setNegativeButton(it) { _, _ -> onNegative() } }
    builder.show()
}
