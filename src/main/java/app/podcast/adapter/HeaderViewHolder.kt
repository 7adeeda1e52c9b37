/*
 * Renders the podcast header row from a PodcastItem.DetailsItem: the cover is loaded through Glide
 * with the auth token added, followed by the title, categories, counts, clickable authors,
 * description and share button. Subscription and like controls live in two public methods. bind
 * calls them at its end, and the adapter also calls each one alone for partial rebinds. So each
 * method must set every view and listener it owns from its arguments alone.
 */
package app.podcast.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_podcast_header.view.*

class HeaderViewHolder(
    containerView: View,
    private val authToken: String,
    internal val onSubscribeClick: (String) -> Unit,
    private val onUnsubscribeClick: (String) -> Unit,
    private val onAuthorClick: (String) -> Unit,
    private val onLikeClick: (String) -> Unit,
    private val onUnlikeClick: (String) -> Unit,
    internal val onShareClick: (String) -> Unit
) : PodcastAdapter.PodcastViewHolder(containerView) {

    // Built once, when an authorized-state bind first needs it, and reused by every later call on
    // this holder.
    private val pleaseAuthText: SpannableStringBuilder by lazy {
        SubscribeLabelBuilder(this)()
    }

    override fun bind(item: PodcastItem) {
        item as PodcastItem.DetailsItem

        val details = item.details

        with(containerView) {
            Glide.with(ivPodcastCover)
                .load(details.coverUrl.addAuth(authToken))
                .placeholder(R.drawable.ic_book_placeholder)
                .into(ivPodcastCover)

            // main

            tvTitle.text = details.title

            // An empty category list yields null, so the text view shows nothing instead of an
            // empty joined string.
            tvCategory.text = details
                .categories
                .takeIf { it.isNotEmpty() }
                ?.map { it.category }
                ?.joinToString(separator = ", ")

            tvLikes.text = context.getString(R.string.likes_formatter, details.likes)

            tvEpisodes.text = context.resources.getQuantityString(
                R.plurals.number_of_episodes,
                details.episodesCount,
                details.episodesCount
            )

            // additional

            tvLanguageValue.text = details.language

            tvAuthorValue.text = details.authors.toClickableText { onAuthorClick(it) }
            // Without LinkMovementMethod, the clickable spans from toClickableText would not
            // receive taps.
            tvAuthorValue.movementMethod = LinkMovementMethod.getInstance()

            tvDescriptionValue.text = details.description

            // share

            imvShare.setOnClickListener { onShareClick(details.podcastId) }

            // The negation of isAuthorized is passed here. The adapter's payload path passes the
            // same value, so both paths agree.
            updateSubscription(
                podcastId = details.podcastId,
                authorized = !details.isAuthorized,
                subscribed = details.isSubscribed
            )

            // This overwrites the tvLikes text set above and adds the like icon.
            updateLikes(
                podcastId = details.podcastId,
                authorized = details.isAuthorized,
                liked = details.isLiked,
                countLikes = details.likes
            )
        }
    }

    // There are three states. If authorized is true, the please-auth label and a disabled
    // subscribe button are shown. If it is false and subscribed is true, only the unsubscribe
    // button is shown. If both are false, an enabled subscribe button is shown. Listeners are set
    // again on each call, so they carry the current podcastId.
    fun updateSubscription(podcastId: String, authorized: Boolean, subscribed: Boolean) {
        containerView.btnUnsubscribe.isVisible = authorized.not() && subscribed
        containerView.btnSubscribe.isVisible = authorized || subscribed.not() && authorized.not()
        containerView.tvPleaseAuth.isVisible = authorized

        containerView.tvPleaseAuth.takeIf { authorized }
            ?.setText(pleaseAuthText, TextView.BufferType.SPANNABLE)

        containerView.btnSubscribe.isEnabled = !authorized
        containerView.btnSubscribe.setOnClickListener { onSubscribeClick(podcastId) }
        containerView.btnUnsubscribe.setOnClickListener { onUnsubscribeClick(podcastId) }
    }

    fun updateLikes(podcastId: String, authorized: Boolean, liked: Boolean, countLikes: Int) {
        // The disabled icon is used whenever authorized is false, whatever liked is.
        val icon = when {
            authorized -> {
                if (liked) R.drawable.ic_like_pressed else R.drawable.ic_like_default
            }
            else -> R.drawable.ic_like_disabled
        }

        val labelText = String.format(
            context.resources.getString(R.string.likes_formatter),
            countLikes,
            countLikes,
        )

        with(containerView.tvLikes) {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, icon),
                null,
                null,
                null
            )
            text = labelText
            isEnabled = authorized
            // The listener captures liked from this call. After a like toggles, this method must
            // run again, or the next tap sends the previous action.
            setOnClickListener {
                if (liked) onUnlikeClick(podcastId) else onLikeClick(podcastId)
            }
        }
    }
}
