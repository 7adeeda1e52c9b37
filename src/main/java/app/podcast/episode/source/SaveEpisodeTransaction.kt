package app.podcast.episode.source

import io.realm.Realm

// Writes the callable's episode within the Realm transaction
class SaveEpisodeTransaction(private val callable: SaveEpisodeCallable) : Realm.Transaction {
    /**
     * This runs inside executeTransaction, which commits afterwards or cancels on an exception.
     */
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(callable.episode)
    }
}
