package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * An audio sample of a book, keyed by its url.
 */
@RealmClass
open class SampleRealmData(
    @PrimaryKey
    var url: String = "",
    var duration: Long = 0
) : RealmModel
