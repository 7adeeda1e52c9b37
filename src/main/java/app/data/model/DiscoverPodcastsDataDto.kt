/*
 * Groups podcast, category and language lists; languages use the same model as the audiobook
 * bundle.
 */
package app.data.model

import app.data.model.podcast.PodcastCategory
import app.data.model.podcast.PodcastDomainModel

data class DiscoverPodcastsDataDto(
    val podcasts: List<PodcastDomainModel>,
    val categories: List<PodcastCategory>,
    val languages: List<LanguageDomainModel>
)
