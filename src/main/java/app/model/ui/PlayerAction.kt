/*
 * Describes player commands: seek, play a book, a podcast or an episode, or stop.
 */
package app.model.ui

public sealed class PlayerAction(public val type: Int) {
    /**
     * Types 0 to 4 are each used once, and Stop holds 3.
     */
    public class Seek(val position: Int) : PlayerAction(type = 0)

    public class PlayBook(val book: BookUiData) : PlayerAction(type = 1)

    public class PlayPodcast(val podcast: PodcastUiData) : PlayerAction(type = 2)

    public class PlayEpisode(val episode: PodcastEpisodeUiData) : PlayerAction(type = 4)

    public object Stop : PlayerAction(type = 3)
}
