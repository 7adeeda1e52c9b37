package com.minolix.app.data.model.local.player

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The saved player state of a podcast episode, one per episode.
 */
@RealmClass
open class RealmEpisodePlayerState(
    @PrimaryKey
    var episodeId: String = "",
    var playerState: RealmPlayerState? = RealmPlayerState()
) : RealmModel
