/*
 * Immutable note linked to an episode, storing that episode's title beside its id.
 */
package app.data.model

data class EpisodeNoteDomainModel(
    val id: String,
    val timestamp: Long,
    val note: String,
    val episodeId: String,
    val episodeTitle: String
)
