package com.minolix.app.data.model.local

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A book as lists show it.
 */
@RealmClass
open class BookRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var authors: RealmList<AuthorRealmData> = RealmList(),
    var narrators: RealmList<AuthorRealmData> = RealmList(),
    var coverUrl: String? = null,
    var price: Int = 0,
    var rating: Int = 0,
    var isLiked: Boolean = false,
    var isFree: Boolean = false
) : RealmModel
