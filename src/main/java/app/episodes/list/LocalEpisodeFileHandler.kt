/*
 * Loads one downloaded podcast episode: on a successful lookup it picks the original or decrypted
 * path by crypto mode and passes a single file URI plus the episode's cached player state to the
 * player.
 */
package app.episodes.list

import android.net.Uri
import app.download.task.CryptoMode
import app.download.task.FileBoxResponse
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import java.io.File

internal class LocalEpisodeFileHandler(
        val player: PlayerController,
        private val episode: ItemPodcastEpisode
) : ((FileBoxResponse) -> Unit) {

    override fun invoke(it: FileBoxResponse) {
        val playerState = episode.cachedPlayerState
        if (playerState != null && it is FileBoxResponse.Success) {
            val metaBoxModel = it.record
            val file = when (metaBoxModel.cryptoType) {
                CryptoMode.NONE -> metaBoxModel.originalFilePath
                else -> metaBoxModel.decryptedFilePath
            }
            // A missing path leaves the player untouched.
            if (file != null) {
                this.player.loadMediaSources(listOf(Uri.fromFile(File(file))), playerState)
            }
        }
    }
}
