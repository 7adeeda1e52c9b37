package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * An author, narrator or publisher of a book. It has no primary key, so every save adds a row.
 */
@RealmClass
open class AuthorRealmData(
    var id: String = "",
    var name: String = ""
) : RealmModel
