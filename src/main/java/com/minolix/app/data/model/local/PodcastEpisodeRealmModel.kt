package com.minolix.app.data.model.local

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A podcast episode; duration in seconds as the server sends it, releasedAt a timestamp.
 */
@RealmClass
open class PodcastEpisodeRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var podcastTitle: String = "",
    var podcastId: String = "",
    var duration: Int = 0,
    var releasedAt: Long = 0,
    var coverUrl: String = "",
    var audioUrl: String = "",
    var description: String = "",
    var authors: RealmList<PodcastAuthorRealmData> = RealmList(),
    var narrators: RealmList<PodcastAuthorRealmData> = RealmList(),
    var reviewer: ReviewerRealmData? = null,
    var isAddedToLib: Boolean = false
) : RealmModel
