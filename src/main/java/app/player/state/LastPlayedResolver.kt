/*
 * Turns the last played item reference into a Single for its playable item, chosen by the type's
 * ordinal. Episodes zip the episode details with their saved state through
 * EpisodePlayerStateCombiner. Books load details, then chain LoadBookDetailsFunction. Any other
 * ordinal throws while the Single is being built, not inside it.
 */
package app.player.state

import android.content.Context
import h.a.a.b.d.playback.ItemReference
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import player.state.ItemPlayerState
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Single
import io.reactivex.functions.Function

class LastPlayedResolver(val useCases: PlayerUseCases, val context: Context, val paused: Boolean) : Function<ItemReference, Single<*>> {

    // ordinal 2 is a podcast episode, ordinal 0 is a book
    override fun apply(lastPlayedItem: ItemReference): Single<*> = when (lastPlayedItem.type.ordinal) {
        2 -> useCases.run {
            val id = lastPlayedItem.id
            // Both sources are subscribed together; if either fails, the zipped Single fails.
            Single.zip<PodcastEpisodeDomainModel, ItemPlayerState, ItemPodcastEpisode>(
                episodesRepository.getEpisode(id),
                episodePlayerStateUseCase.playerStateRepo.getEpisodePlayerState(id),
                EpisodePlayerStateCombiner)
        }
        // The paused flag is forwarded to the book details lookup.
        0 -> useCases.bookDetailsUseCase
            .getBookDetailsForUser(lastPlayedItem.id, paused)
            .flatMap(LoadBookDetailsFunction(useCases, lastPlayedItem.id, context))
        else -> {
            throw Throwable("Invalid last played item type - ${lastPlayedItem.type}")
        }
    }
}
