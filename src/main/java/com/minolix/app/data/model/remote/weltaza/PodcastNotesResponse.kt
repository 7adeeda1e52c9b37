/*
 * Gson shape of a page of episode notes, with the total count of all pages.
 */
package com.minolix.app.data.model.remote.weltaza

import com.google.gson.annotations.SerializedName

data class PodcastNotesResponse(
    @SerializedName("notes")
    val notes: List<EpisodeNoteResponse>,
    @SerializedName("total")
    val total: Int
)
