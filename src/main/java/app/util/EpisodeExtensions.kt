package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.data.model.podcast.PodcastAuthorDomainModel
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Helpers of the episode screens (used there only).

/**
 * A cover to load with Glide: the url with the Access-Token header the server asks for (the url
 * itself when blank).
 */
fun getBookCoverUrl(url: String?, token: String): Any =
    if (url.isNullOrBlank()) url.orEmpty()
    else GlideUrl(url, LazyHeaders.Builder().addHeader("Access-Token", token).build())

/**
 * The names joined by ", "; each one calls [onClick] with its author's id when tapped (plain text
 * when [onClick] is null).
 */
fun List<PodcastAuthorDomainModel>.setClickableSpan(onClick: ((String) -> Unit)?): CharSequence {
    val text = SpannableStringBuilder()
    forEachIndexed { index, author ->
        if (index > 0) text.append(", ")
        val start = text.length
        text.append(author.name)
        if (onClick != null) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(author.id)
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

fun Fragment.showErrorToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Work on the computation scheduler, results on the main thread. */
fun <T> Single<T>.subscribePreparingOnDefault(): Single<T> =
    subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
