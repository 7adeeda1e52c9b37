package com.minolix.app.data.model.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The signed-in user.
 */
@RealmClass
open class RealmUser(
    @PrimaryKey
    var id: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = ""
) : RealmModel
