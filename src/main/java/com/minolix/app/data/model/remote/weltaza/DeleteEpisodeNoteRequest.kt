/*
 * Gson request body that names the episode note to delete by its id.
 */
package com.minolix.app.data.model.remote.weltaza

import com.google.gson.annotations.SerializedName

data class DeleteEpisodeNoteRequest(
    @SerializedName("note_id")
    val noteId: String
)
