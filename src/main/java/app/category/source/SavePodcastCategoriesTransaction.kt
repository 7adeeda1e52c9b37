/*
 * When its save callable runs the transaction, inserts or overwrites the podcast categories that
 * the callable holds.
 */
package app.category.source

import io.realm.Realm

class SavePodcastCategoriesTransaction(private val callable: CategoryLocalSourceImpl.SavePodcastCategoriesCallable) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(callable.categories)
    }
}
