package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * A note on a book chapter; timestamp in milliseconds. id is no primary key, so every save adds a
 * row.
 */
@RealmClass
open class NoteRealmModel(
    var id: String = "",
    var chapterId: String = "",
    var bookId: String = "",
    var timestamp: Long = 0,
    var note: String? = null
) : RealmModel
