package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * An author or narrator of a podcast. It has no primary key, so every save adds a row.
 */
@RealmClass
open class PodcastAuthorRealmData(
    var id: String = "",
    var name: String = ""
) : RealmModel
