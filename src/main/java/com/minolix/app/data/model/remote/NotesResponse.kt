/*
 * Gson wrapper for a list of chapter notes under the notes key.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class NotesResponse(
    @SerializedName("notes")
    val notes: List<NoteRemoteModel>
)
