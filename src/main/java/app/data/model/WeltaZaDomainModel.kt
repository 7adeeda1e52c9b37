/*
 * Holds episode notes and a count that is stored separately, not computed from the list.
 */
package app.data.model

class WeltaZaDomainModel(
    val notes: List<EpisodeNoteDomainModel>,
    val count: Int
)
