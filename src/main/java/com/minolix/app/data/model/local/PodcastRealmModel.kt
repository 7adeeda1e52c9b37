/*
 * Realm row for a podcast as lists show it. It is a lighter form of PodcastDetailsRealmModel that
 * adds releasedAt but has no categories, language or subscription state.
 */
package com.minolix.app.data.model.local

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PodcastRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var coverUrl: String = "",
    var description: String = "",
    var authors: RealmList<PodcastAuthorRealmData> = RealmList(),
    var isLiked: Boolean = false,
    var totalLikes: Int = 0,
    var releasedAt: Long = 0
) : RealmModel
