/*
 * Writes a LanguagesWriter's list into Realm inside a transaction, inserting new rows and updating
 * rows whose primary key already exists.
 */
package app.language.repository2

import io.realm.Realm

class InsertLanguagesTransaction(val loader : LanguageRepositoryImpl.LanguagesWriter) : Realm.Transaction {

    override fun execute(realm: Realm) {

        realm.insertOrUpdate(loader.list)

    }

}
