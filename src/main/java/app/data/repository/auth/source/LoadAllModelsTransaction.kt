/*
 * Runs inside executeTransaction from RealmTransactionRunner, so the three deletions commit
 * together, or all are rolled back if one throws.
 */
package app.data.repository.auth.source

import com.minolix.app.data.model.local.CategoryRealmModel
import com.minolix.app.data.model.local.LanguageRealmModel
import com.minolix.app.data.model.local.RealmUser
import io.realm.Realm

/**
 * Realm transaction that deletes all stored users, languages and categories.
 *
 * @see [AuthLocalDataSource.loadAllModels]
 */
internal object LoadAllModelsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        // A type with no stored rows yields an empty result, and deleting it changes nothing.
        realm.where(RealmUser::class.java).findAll().deleteAllFromRealm()
        realm.where(LanguageRealmModel::class.java).findAll().deleteAllFromRealm()
        realm.where(CategoryRealmModel::class.java).findAll().deleteAllFromRealm()
    }
}
