/*
 * Broadcasts podcast episodes app-wide through a PublishSubject. Subscribers receive only the
 * episodes published after they subscribe.
 */
package app.events

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.subjects.PublishSubject

object EpisodeEvents {
    public val episodes: PublishSubject<PodcastEpisodeDomainModel> = PublishSubject.create()

    public fun publishEpisode(episode: PodcastEpisodeDomainModel) {
        episodes.onNext(episode)
    }
}
