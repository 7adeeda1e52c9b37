/*
 * Zero-argument action that, when invoked, passes the podcast author item's id to callback.
 */
package app.common.paging

import android.text.SpannableStringBuilder
import app.data.model.podcast.PodcastAuthorDomainModel
import kotlin.jvm.internal.Lambda

class UnitLinkClickAction(
    private val item: PodcastAuthorDomainModel,
    spannable: SpannableStringBuilder,
    private val links: List<String>,
    private val callback: (String) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = callback(item.id)
}
