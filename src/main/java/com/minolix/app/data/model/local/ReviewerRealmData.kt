/*
 * Realm row for an episode's reviewer, keyed by a numeric id, unlike the string ids used
 * elsewhere.
 */
package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ReviewerRealmData(
    @PrimaryKey
    var id: Int = 0,
    var email: String = "",
    var firstName: String = "",
    var lastName: String = ""
) : RealmModel
