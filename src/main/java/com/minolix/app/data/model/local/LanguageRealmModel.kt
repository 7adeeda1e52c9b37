package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * code defaults to empty, for callers that have only id and name.
 */
@RealmClass
open class LanguageRealmModel(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
    var code: String = ""
) : RealmModel
