/*
 * Stores and reads languages in the default Realm. Each operation is wrapped in a Callable, so the
 * database is touched only when the returned Single is subscribed, on the subscribing thread.
 * Loading copies the results out of Realm before the instance closes. Saving passes the writer
 * itself to InsertLanguagesTransaction, which reads the writer's list.
 */
package app.language.repository2

import io.realm.Realm
import com.minolix.app.data.model.local.LanguageRealmModel
import io.reactivex.Single
import java.util.concurrent.Callable

class LanguageRepositoryImpl : LanguageRepository{

    override fun saveLanguages(languages: List<LanguageRealmModel>): Single<List<LanguageRealmModel>> {
        return Single.fromCallable(LanguagesWriter(languages))
    }

    class LanguagesLoader : Callable<List<LanguageRealmModel>>{

        override fun call(): List<LanguageRealmModel> {
            Realm.getDefaultInstance().use { realm ->
                val languages = realm.where(LanguageRealmModel::class.java).findAll()

                // copyFromRealm detaches the objects; managed results would become unusable once
                // use closes the instance.
                return realm.copyFromRealm(languages)
            }
        }

    }

    class LanguagesWriter(val list: List<LanguageRealmModel>) : Callable<List<LanguageRealmModel>> {

        override fun call(): List<LanguageRealmModel> {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(InsertLanguagesTransaction(this))
            }

            // Returns the caller's own input list rather than re-reading the rows. If the
            // transaction throws, this line is never reached and the Single errors instead.
            return list
        }

    }

    override fun loadLanguages(): Single<List<LanguageRealmModel>> {
        return Single.fromCallable(LanguagesLoader())
    }

}
