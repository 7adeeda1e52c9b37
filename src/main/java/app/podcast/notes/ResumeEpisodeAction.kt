/*
 * Plays a note's episode from just before the note's position. It stops with an error when there
 * is no connection and the episode is not downloaded. Otherwise it publishes player state with the
 * rewound position, starts the duration observer unless the player is already opening, and
 * navigates back.
 */
package app.podcast.notes

import app.data.model.EpisodeNoteDomainModel
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import app.events.PlayerInfoState

class ResumeEpisodeAction(
    private val viewModel: PodcastNotesViewModel,
    private val note: EpisodeNoteDomainModel,
) : (PlayerInfo) -> Unit {
    override fun invoke(info: PlayerInfo) {
        if (!info.isInternetConnected && !(info.playedItem as ItemPodcastEpisode).isDownloaded) {
            viewModel.context.showNoInternetError()
            return
        }
        // Resume playback 5 seconds before the note's position
        var resumeKey = note.timestamp

        // For example, 12000 becomes 7000, while 3000 is clamped to 0, so the position is never
        // negative.
        if (resumeKey >= 5000L) {
            val key = resumeKey - 5000L
            resumeKey = key
        } else {
            resumeKey = 0L
        }
        val playedItem = info.playedItem as ItemPodcastEpisode
        val infoWithResume = info.copy(
            playedItem = playedItem.copy(
                cachedPlayerState = playedItem.cachedPlayerState.copy(
                    positionInWindow = resumeKey
                )
            )
        )

        // The current media item is cleared first. An intermediate state is then published,
        // followed by the state that carries the rewound position.
        viewModel.player.currentMediaItem = null
        PlayerInfoState.updateInfo(
            info.copy(playedItem = (info.playedItem as ItemPodcastEpisode).copy(coverUrl = ""))
        )
        PlayerInfoState.updateInfo(infoWithResume)
        if (!PlayerInfoState.isOpening) {
            viewModel.player.startDurationObserver()
        }
        viewModel.router.goBack()
    }
}
