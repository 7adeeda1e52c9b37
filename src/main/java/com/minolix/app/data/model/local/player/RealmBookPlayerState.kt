/*
 * Realm-persisted record, keyed by book id, storing that book's player state, which defaults to a
 * fresh RealmPlayerState instance.
 */
package com.minolix.app.data.model.local.player

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmBookPlayerState(
    @PrimaryKey
    var bookId: String = "",
    var playerState: RealmPlayerState? = RealmPlayerState()
) : RealmModel
