/*
 * Realm-persisted record holding one nullable episode id, declared without a primary key.
 */
package com.minolix.app.data.model.local.player

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class RealmPlayedEpisode(
    var episodeId: String? = null
) : RealmModel
