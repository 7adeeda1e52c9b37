package com.minolix.app.data.model.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The id of a book saved to the library. A RealmObject, so it can delete itself.
 */
open class SavedBookRealmModel(
    @PrimaryKey
    var bookId: String = ""
) : RealmObject()
