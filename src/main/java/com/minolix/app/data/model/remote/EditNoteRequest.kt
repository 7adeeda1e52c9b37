/*
 * Gson body that replaces the text of the note with the given note_id.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class EditNoteRequest(
    @SerializedName("note_id")
    val noteId: String,
    @SerializedName("note")
    val note: String
)
