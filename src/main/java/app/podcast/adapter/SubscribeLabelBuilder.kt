package app.podcast.adapter

import android.text.SpannableStringBuilder
import app.util.highlightSpan
import com.minolix.app.prod.R
import java.util.Locale

/**
 * Class is responsible to create a label for a non-authed user b.e prompt to authenticate
 *
 * */
internal class SubscribeLabelBuilder(private val fragment:HeaderViewHolder): () -> SpannableStringBuilder {
    /**
     * Builds the sign-in prompt, with the key phrase highlighted inside the full message.
     */
    override fun invoke(): SpannableStringBuilder {
        //getting the entire message
        val msg = fragment.context.getString(
            R.string.auth_to_subscribe_to_podcast_label
        )
        //Sub string to apply the span to
        val subStr = fragment.context.getString(
            R.string.auth_to_subscribe_to_podcast_label_key
        )

        val ssb = SpannableStringBuilder(msg)
        val startIndex = ssb.indexOf(subStr.lowercase(Locale.getDefault()), 0, true)
        // The end index is exclusive. For example, a 9-character key found at index 20 gives the
        // span 20..29.
        val endIndex = startIndex + subStr.length
        // indexOf returns -1 when the key is absent, and the label then comes back without a
        // highlight.
        if (startIndex >= 0 && endIndex>0) {
            ssb.setSpan(fragment.context.highlightSpan(), startIndex, endIndex, 0)
        }
        return ssb
    }
}
