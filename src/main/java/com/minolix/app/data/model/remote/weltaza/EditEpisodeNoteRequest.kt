/*
 * Gson request body that replaces the text of the note with this id.
 */
package com.minolix.app.data.model.remote.weltaza

import com.google.gson.annotations.SerializedName

data class EditEpisodeNoteRequest(
    @SerializedName("note_id")
    val noteId: String,
    @SerializedName("note")
    val note: String
)
