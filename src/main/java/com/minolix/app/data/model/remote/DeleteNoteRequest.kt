/*
 * Gson body that names the book note to delete by its note_id.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class DeleteNoteRequest(
    @SerializedName("note_id")
    val noteId: String
)
