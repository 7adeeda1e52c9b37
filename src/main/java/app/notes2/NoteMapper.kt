/*
 * Converts notes between layers: a server response becomes storage models tagged with the given
 * book id, and storage models become domain models with their fields copied as is.
 */
package app.notes2

import app.data.model.NoteDomainModel
import com.minolix.app.data.model.local.NoteRealmModel
import com.minolix.app.data.model.remote.NotesResponse

class NoteMapper {

    // The API sends timestamps in seconds, the local store keeps milliseconds
    fun from(bookId: String, response: NotesResponse): List<NoteRealmModel> {
        // For example, a server value of 1 is stored as 1000.
        return response.notes.map {
            NoteRealmModel(it.id, it.chapterId, bookId, it.timestamp * 1000, it.note)
        }
    }

    fun from(noteRealmModel: NoteRealmModel): NoteDomainModel {
        return NoteDomainModel(noteRealmModel.id, noteRealmModel.chapterId, noteRealmModel.timestamp, noteRealmModel.note)
    }

    fun from(result: List<NoteRealmModel>): List<NoteDomainModel> {
        return result.map {
            NoteDomainModel(it.id, it.chapterId, it.timestamp, it.note)
        }
    }
}
