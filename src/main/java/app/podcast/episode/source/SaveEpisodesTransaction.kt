package app.podcast.episode.source

import io.realm.Realm

// Writes the callable's episodes within the Realm transaction
class SaveEpisodesTransaction(private val callable: SaveEpisodesCallable) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The whole list is written in the one surrounding transaction.
        realm.insertOrUpdate(callable.episodes)
    }
}
