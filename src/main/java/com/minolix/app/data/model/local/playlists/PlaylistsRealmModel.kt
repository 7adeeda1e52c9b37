/*
 * Realm row for a playlist that matches PlaylistDomainModel field for field. The one difference is
 * that episodes is a non-null RealmList of PodcastEpisodeRealmModel, where the domain list may be
 * null.
 */
package com.minolix.app.data.model.local.playlists

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PlaylistsRealmModel(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
    var category: String = "",
    var imgUrl: String = "",
    var userId: String = "",
    var createdAt: String = "",
    var episodes: RealmList<PodcastEpisodeRealmModel> = RealmList(),
    var numberOfEpisodes: Int = 0,
    var totalDuration: Long = 0
) : RealmModel
