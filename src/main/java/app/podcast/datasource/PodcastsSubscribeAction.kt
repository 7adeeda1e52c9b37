package app.podcast.datasource

import io.realm.Realm

// Realm transaction that writes the podcasts held by the callable.
class PodcastsSubscribeAction(
    private val callable: PodcastsCallable
) : Realm.Transaction {
    /**
     * Called by executeTransaction, which commits on return and cancels if this throws.
     */
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(callable.podcasts)
    }
}
