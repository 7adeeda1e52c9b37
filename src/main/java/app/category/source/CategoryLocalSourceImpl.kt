/*
 * Saves and reads categories in the default Realm, wrapping each operation in a Callable so that
 * the work runs only when the returned Single is subscribed. Each call opens its own Realm
 * instance and closes it through use, so no instance is held between calls. Each save callable
 * passes itself to a separate Transaction class, which reads the list back from it, and then
 * returns the input list unchanged.
 */
package app.category.source

import com.minolix.app.data.model.local.CategoryRealmModel
import com.minolix.app.data.model.local.PodcastCategoryRealmModel
import io.reactivex.Single
import io.realm.Realm
import java.util.concurrent.Callable

class CategoryLocalSourceImpl : CategoryLocalSource {

    override fun savePodcastCategories(categories: List<PodcastCategoryRealmModel>) =
        Single.fromCallable(SavePodcastCategoriesCallable(categories))

    override fun saveCategories(categories: List<CategoryRealmModel>) =
        Single.fromCallable(SaveCategoriesCallable(categories))

    override fun loadCategories(): Single<List<CategoryRealmModel>> {
        // One shared instance is reused because this callable keeps no state between calls.
        return Single.fromCallable(LoadCategoriesCallable.instance)
    }

    class SaveCategoriesCallable(val categories: List<CategoryRealmModel>) : Callable<List<CategoryRealmModel>> {
        override fun call(): List<CategoryRealmModel> {
            Realm.getDefaultInstance().use {
                it.executeTransaction(SaveCategoriesTransaction(this))
            }
            // Returns the caller's own list rather than Realm-managed objects, so the result does
            // not depend on the Realm that has just been closed.
            return categories
        }
    }

    class LoadCategoriesCallable : Callable<List<CategoryRealmModel>> {
        override fun call(): List<CategoryRealmModel> {
            Realm.getDefaultInstance().use {
                val all = it.where(CategoryRealmModel::class.java).findAll()
                // Detach the results so they stay usable after the realm is closed
                return it.copyFromRealm(all)
            }
        }

        companion object {
            val instance = LoadCategoriesCallable()
        }
    }

    class SavePodcastCategoriesCallable(val categories: List<PodcastCategoryRealmModel>) : Callable<List<PodcastCategoryRealmModel>> {
        override fun call(): List<PodcastCategoryRealmModel> {
            Realm.getDefaultInstance().use {
                it.executeTransaction(SavePodcastCategoriesTransaction(this))
            }
            return categories
        }
    }
}
