/*
 * Starts playback for the item carried by each PlayerInfo. It first records that item as the
 * player's current media item, then branches on its type: book samples play from their sample URL,
 * while books and podcast episodes either stream when online and not downloaded or load local
 * files asynchronously. Streaming books build one concatenated source from the chapter URLs with
 * an access-token header, prepare the player and restore the cached window and position. Local
 * loads observe on the main thread and add their disposable to the player's composite disposable.
 */
package app.episodes.list

import android.net.Uri
import h.a.a.b.d.playback.ItemType
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemBookSample
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.minolix.app.prod.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

internal class PlayedItemLoader(private val player: PlayerController) : ((PlayerInfo) -> Unit) {

    override fun invoke(playerInfo: PlayerInfo) {
        timber.log.Timber.d("---->>>> Player manager on next ${playerInfo.playedItem?.title}")
        player.currentMediaItem = playerInfo.playedItem
        // A null or empty id skips loading, although currentMediaItem has already been replaced
        // above.
        if (!player.currentMediaItem?.id.isNullOrEmpty()) {
            when (player.currentMediaItem?.type) {
                ItemType.BOOK_SAMPLE -> {
                    val playbackItem = requireNotNull(playerInfo.playedItem) as ItemBookSample
                    player.playUrl(requireNotNull(playbackItem.sampleUrl), null)
                }
                ItemType.BOOK -> {
                    val playbackItem = requireNotNull(playerInfo.playedItem) as ItemBook
                    // Streams only when online and the book is not downloaded; offline or
                    // downloaded books take the local branch.
                    if (playerInfo.isInternetConnected && !playbackItem.isDownloaded) {
                        // Streaming
                        timber.log.Timber.d("----->> Loading network data")

                        val urls = playbackItem.chapters.map { chapter ->
                            chapter.chapter.url
                        }

                        val cachedState = playbackItem.cachedPlayerState

                        // The trace covers building the sources, preparing and seeking, and is
                        // stopped at the end of this branch.
                        val trace: Trace = FirebasePerformance.startTrace("Player stream urls")

                        val userAgent = Util.getUserAgent(
                                player.context,
                                player.context.getString(R.string.app_name)
                        )
                        // Each added URL becomes one window, so window indexes count only chapters
                        // whose URL was added.
                        val mediaSources: ConcatenatingMediaSource = ConcatenatingMediaSource()
                        for (url: String in urls) {
                            // Only empty URLs are skipped here; a whitespace-only URL still gets a
                            // source.
                            if (url.isEmpty() && url.isBlank()) {
                                continue
                            }
                            mediaSources.addMediaSource(
                                    ProgressiveMediaSource.Factory(
                                            DefaultHttpDataSourceFactory(
                                                    userAgent
                                            ).apply {
                                                // Each chapter gets its own factory carrying the
                                                // access token as a header; a null token is sent as
                                                // an empty string.
                                                defaultRequestProperties.set(
                                                        "Access-Token",
                                                        player.authManager.getAccessToken() ?: ""
                                                )
                                            }).createMediaSource(Uri.parse(url))
                            )
                        }

                        // The source is prepared first so the seek below addresses windows of this
                        // new source.
                        player.player.prepare(mediaSources)

                        // Without a cached state, playback starts at the player's default
                        // position.
                        if (cachedState != null) {
                            player.player.seekTo(cachedState.windowIndex,
                                    cachedState.positionInWindow)
                        }

                        trace.stop()

                    } else {
                        // Local files
                        timber.log.Timber.d("---->>> Loading local data")
                        // All chapter URLs are requested in one batch; LocalBookFilesHandler maps
                        // the response to files and IgnoreErrorAction drops any error.
                        player.filesDownloadManager.fetchBooks(playbackItem.chapters.map { chapter ->
                            chapter.chapter.url
                        })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(onError = IgnoreErrorAction, onNext = LocalBookFilesHandler(player, playbackItem))
                                .addTo(player.compositeDisposable)
                    }
                }
                ItemType.PODCAST_EPISODE -> {
                    val playbackItem = requireNotNull(playerInfo.playedItem) as ItemPodcastEpisode
                    // Same online rule as books; streaming passes the item's cached state, which
                    // may be null.
                    if (playerInfo.isInternetConnected && !playbackItem.isDownloaded) {
                        // Streaming
                        player.playUrl(requireNotNull(playbackItem.episodeUrl),
                                playerInfo.playedItem!!.cachedPlayerState)
                    } else {
                        // Local file
                        timber.log.Timber.d("---->>> Loading local episode ")
                        // Fetches the single episode file; LocalEpisodeFileHandler loads it on the
                        // main thread and errors are silently dropped.
                        player.filesDownloadManager.fetchBook(requireNotNull(playbackItem.episodeUrl))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(onError = IgnoreEpisodeErrorAction, onNext =
                                LocalEpisodeFileHandler(player, playbackItem))
                                .addTo(player.compositeDisposable)
                    }
                }
                else -> {
                    // Reached for any type not handled above.
                    timber.log.Timber.d("Setup data error - PlayedItem is null.")
                }
            }
        }
    }
}
