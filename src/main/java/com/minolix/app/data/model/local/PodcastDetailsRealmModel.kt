/*
 * Realm row for a podcast channel as its details screen shows it, one row per id. It holds the
 * fields of PodcastDetailsResponse, with language as a nullable link and categories as
 * PodcastCategoryRealmModel rows.
 */
package com.minolix.app.data.model.local

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PodcastDetailsRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var coverUrl: String = "",
    var description: String = "",
    var authors: RealmList<PodcastAuthorRealmData> = RealmList(),
    var categories: RealmList<PodcastCategoryRealmModel> = RealmList(),
    var language: LanguageRealmModel? = null,
    var numberOfEpisodes: Int = 0,
    var isSubscribed: Boolean = false,
    var isLiked: Boolean = false,
    var totalLikes: Int = 0
) : RealmModel
