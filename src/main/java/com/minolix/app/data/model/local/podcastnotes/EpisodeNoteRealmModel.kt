package com.minolix.app.data.model.local.podcastnotes

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A note on a podcast episode; market is the position it marks.
 */
@RealmClass
open class EpisodeNoteRealmModel(
    @PrimaryKey
    var id: String = "",
    var market: Long = 0,
    var note: String = "",
    var podcastEpisodeId: String = "",
    var podcastEpisodeTitle: String = "",
    var podcastId: String = ""
) : RealmModel
