/*
 * Forwards a subscribe request for the given id to the header view holder.
 */
package app.podcast.adapter

internal class ChannelSubscribeLambda(private val fragment: HeaderViewHolder) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.onSubscribeClick(id)
    }
}
