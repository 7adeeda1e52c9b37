/*
 * Realm row for a podcast category, kept apart from CategoryRealmModel; one row per id.
 */
package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PodcastCategoryRealmModel(
    @PrimaryKey
    var id: String = "",
    var category: String = "",
    var iconUrl: String? = null
) : RealmModel
