package app.book.share

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import app.common.paging.LinkClickAction
import app.common.paging.UnderlinedClickableSpan
import app.data.model.AuthorDomainData

/**
 * The names joined with ", ", each one a link that calls [onClick] with that person's id.
 */
fun joinAuthors(authors: List<AuthorDomainData>, onClick: (String) -> Unit): CharSequence {
    val spannable = SpannableStringBuilder()
    val links = authors.map { it.name }
    authors.forEachIndexed { index, author ->
        if (index > 0) spannable.append(", ")
        val start = spannable.length
        spannable.append(author.name)
        spannable.setSpan(
            UnderlinedClickableSpan(LinkClickAction(author, spannable, links, onClick)),
            start,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Hides the view when [collapsed], shows it otherwise; with [animate] it fades in.
 */
fun View.setCollapsed(collapsed: Boolean, animate: Boolean) {
    isVisible = !collapsed
    if (animate && !collapsed) {
        alpha = 0f
        animate().alpha(1f).start()
    }
}
