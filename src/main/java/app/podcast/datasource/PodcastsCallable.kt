package app.podcast.datasource

import com.minolix.app.data.model.local.PodcastRealmModel
import com.minolix.app.data.model.local.PodcastsRealmResult
import io.realm.Realm
import java.util.concurrent.Callable

class PodcastsCallable(
    val podcasts: List<PodcastRealmModel>,
    private val total: Int
) : Callable<PodcastsRealmResult> {
    // Stores the podcasts in the default Realm, closes it and returns them with the total.
    override fun call(): PodcastsRealmResult {
        // use closes the Realm even when the transaction throws, and the error reaches the Single.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(
                PodcastsSubscribeAction(this)
            )
        }
        // Returns the input list, not objects from the closed Realm.
        return PodcastsRealmResult(podcasts, total)
    }
}
