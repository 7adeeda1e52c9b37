package com.minolix.app.data.model.local.player

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Where playback stood: the item, its index in the queue and the position in it. isListened stays
 * null where it was never set.
 */
@RealmClass
open class RealmPlayerState(
    var windowContentId: String = "",
    var windowIndex: Int = 0,
    var positionInWindow: Long = 0,
    var isListened: Boolean? = null
) : RealmModel
