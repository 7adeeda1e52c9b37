/*
 * Tags a deep-link target as a podcast, episode or book identifier.
 */
package app.deeplink

internal sealed class ContentKey {
    class PodcastId(val podcastId: String) : ContentKey()
    class EpisodeId(val episodeId: String) : ContentKey()
    class BookId(val bookId: String) : ContentKey()
}
