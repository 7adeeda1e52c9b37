/*
 * Realm row for one chapter of a book, one row per id, holding its audio url and duration.
 */
package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ChapterRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var url: String = "",
    var duration: Long = 0
) : RealmModel
