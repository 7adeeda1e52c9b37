package app.data.repository.auth.source

import io.reactivex.functions.Action
import io.realm.Realm

/**
 * Runs the transaction that deletes all stored users, languages and categories.
 *
 * @see [AuthLocalDataSource.loadAllModels]
 */
internal object RealmTransactionRunner : Action {
    override fun run() {
        // use closes the Realm even if the transaction throws; the error then fails the
        // Completable.
        Realm.getDefaultInstance().use { it.executeTransaction(LoadAllModelsTransaction) }
    }
}
