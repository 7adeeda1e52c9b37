/*
 * Turns a successful batch file lookup for a book into local file URIs and loads them with the
 * book's cached player state. A failed response or a book without a cached state does nothing.
 */
package app.episodes.list

import android.net.Uri
import app.download.task.CryptoMode
import app.download.task.FileBoxBatchResponse
import h.a.a.b.d.playback.item.ItemBook
import java.io.File

internal class LocalBookFilesHandler(
        val player: PlayerController,
        private val book: ItemBook
) : ((FileBoxBatchResponse) -> Unit) {

    override fun invoke(it: FileBoxBatchResponse) {
        val playerState = book.cachedPlayerState
        if (playerState != null && it is FileBoxBatchResponse.Success) {
            this.player.loadMediaSources(it.responses.map { model ->
                val metaBoxModel = model.record
                // Unencrypted records play from the original path; any other crypto mode uses the
                // decrypted copy.
                val file = when (metaBoxModel.cryptoType) {
                    CryptoMode.NONE -> metaBoxModel.originalFilePath
                    else -> metaBoxModel.decryptedFilePath
                }
                if (file != null) {
                    Uri.fromFile(File(file))
                } else {
                    // Non-local return from invoke through the inline map: one record without a
                    // path cancels the whole load, so no chapter is loaded.
                    return
                }
            }, playerState)
        }
    }
}
