package app.podcast.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.common.paging.UnderlinedClickableSpan
import app.data.model.podcast.PodcastAuthorDomainModel
import app.util.getBookCoverUrl

/** The cover url as a Glide model that sends the user's access token. */
internal fun String.addAuth(token: String): Any = getBookCoverUrl(this, token)

/** The author names joined by ", ", each one a link that calls [onClick] with the author's id. */
internal fun List<PodcastAuthorDomainModel>.toClickableText(onClick: (String) -> Unit): CharSequence {
    val text = SpannableStringBuilder()
    forEachIndexed { index, author ->
        if (index > 0) text.append(", ")
        val start = text.length
        text.append(author.name)
        text.setSpan(UnderlinedClickableSpan { onClick(author.id) }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
