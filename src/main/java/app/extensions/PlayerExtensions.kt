package app.extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

// Helpers of the player and episode screens (used there only).

/** VISIBLE when [isVisible], else INVISIBLE (keeps its space). */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Fades the view in ([show]) or out; when hidden it is GONE, or INVISIBLE if [keepSpace].
 */
fun View.smoothToggle(show: Boolean, keepSpace: Boolean) {
    animate().cancel()
    if (show) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_MS).start()
    } else {
        animate().alpha(0f).setDuration(FADE_MS)
            .withEndAction {
                visibility = if (keepSpace) View.INVISIBLE else View.GONE
                alpha = 1f
            }
            .start()
    }
}

private const val FADE_MS = 300L

/** A toast of [titleRes] and [messageRes] on two lines. */
fun Context.showToast(@StringRes titleRes: Int, @StringRes messageRes: Int) {
    Toast.makeText(this, getString(titleRes) + "\n" + getString(messageRes), Toast.LENGTH_LONG).show()
}

/** This list with [item] appended when it holds no equal element. */
fun <T> List<T>.addIfMissing(item: T): List<T> = if (contains(item)) this else this + item

/** Results on the main thread. */
fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())
