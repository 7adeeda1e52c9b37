/*
 * Zero-argument action that, when invoked, passes the author item's id to callback.
 */
package app.common.paging

import android.text.SpannableStringBuilder
import app.data.model.AuthorDomainData
import kotlin.jvm.internal.Lambda

class LinkClickAction(
    private val item: AuthorDomainData,
    spannable: SpannableStringBuilder,
    private val links: List<String>,
    private val callback: (String) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = callback(item.id)
}
