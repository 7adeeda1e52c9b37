/*
 * Gathers @JvmStatic functions that forward to the package's extensions: schedulers, dialogs, view
 * visibility, time formatting and a live event call. It also wraps RxJava's global error handler
 * as a property. The single-choice dialogs and the keyboard helpers are written out here in full.
 */
package app.util

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.common.paging.DismissingClickListener
import app.common.paging.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * The helpers of this package under one name, for Java callers and for calls written
 * CollectionUtils.x(...).
 */
object CollectionUtils {

    /** The handler of errors that reach no subscriber (RxJava's global error hook). */
    var errorHandler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)

    /**
     * applySchedulers and withDefaultSchedulers do the same thing for Single and for Completable;
     * all four forward to the applySchedulers extension.
     */
    @JvmStatic
    fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()

    @JvmStatic
    fun applySchedulers(completable: Completable): Completable = completable.applySchedulers()

    @JvmStatic
    fun <T> withDefaultSchedulers(single: Single<T>): Single<T> = single.applySchedulers()

    @JvmStatic
    fun withDefaultSchedulers(completable: Completable): Completable = completable.applySchedulers()

    /** The size of [items] when it is a collection, else [default]. */
    @JvmStatic
    fun capacityOf(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /**
     * Passes every argument unchanged to the Context.showDialog extension.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        titleRes: Int,
        messageRes: Int,
        message: CharSequence?,
        positiveText: Int,
        negativeText: Int?,
        onPositiveClick: () -> Unit,
        onNegativeClick: (() -> Unit)?
    ) = context.showDialog(titleRes, messageRes, message, positiveText, negativeText, onPositiveClick, onNegativeClick)

    /** A list of [items] with [selected] checked; picking one calls [onSelected] with its index and closes. */
    @JvmStatic
    fun showSingleChoiceDialog(
        context: Context,
        title: String,
        items: Array<String>,
        selected: Int,
        onSelected: (Int) -> Unit
    ) {
        // Uses the platform android.app.AlertDialog, not the appcompat one the fragments use.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items, selected, DismissingClickListener(onSelected))
            .show()
    }

    /** As [showSingleChoiceDialog], with a Cancel button that closes without a choice. */
    @JvmStatic
    fun showSingleChoiceDialogWithNeutral(
        context: Context,
        title: String,
        items: Array<String>,
        selected: Int,
        onSelected: (Int) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items, selected, DismissingClickListener(onSelected))
            .setNeutralButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // Does nothing when the fragment has no view. The window token tells the input method
        // which window to hide the keyboard from.
        val view = fragment.view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first, since the input method shows for the focused view. SHOW_IMPLICIT
        // marks the request as not made directly by the user.
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideView(view: View) = view.hide()

    @JvmStatic
    fun showView(view: View) = view.show()

    /**
     * showHours goes unchanged to formatDuration.
     */
    @JvmStatic
    fun formatTime(millis: Long, showHours: Boolean): String = millis.formatDuration(showHours)

    @JvmStatic
    fun callEvent(event: SingleLiveEvent<Unit>) = event.call()
}
