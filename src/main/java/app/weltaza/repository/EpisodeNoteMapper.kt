/*
 * Converts stored episode note records into domain models field by field. The list variant keeps
 * the input order and turns an empty list into an empty list.
 */
package app.weltaza.repository

import app.data.model.EpisodeNoteDomainModel
import com.minolix.app.data.model.local.podcastnotes.EpisodeNoteRealmModel

class EpisodeNoteMapper {

    fun mapRealmToDomain(realModel: EpisodeNoteRealmModel) = EpisodeNoteDomainModel(
        realModel.id,
        realModel.market,
        realModel.note,
        realModel.podcastEpisodeId,
        realModel.podcastEpisodeTitle
    )

    fun mapRealmListToDomain(realModels: List<EpisodeNoteRealmModel>) = realModels.map { mapRealmToDomain(it) }
}
