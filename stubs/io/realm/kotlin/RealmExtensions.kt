// Stands in for Realm's io.realm.kotlin extensions (no native library can load under Robolectric). Only the members the
// app calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun RealmModel.deleteFromRealm() {
    RealmObject.deleteFromRealm(this)
}
