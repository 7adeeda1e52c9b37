/*
 * Realm schema migration that adds missing fields to four model classes when upgrading from
 * versions 1 to 4. It works on the dynamic schema by class and field name, so it needs no
 * generated model classes.
 */
package app.cache

import io.realm.DynamicRealm

class RealmMigration: io.realm.RealmMigration {

    /**
     * For any other oldVersion, nothing is done and the schema is left as it stands.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // schemas of versions 1 to 4 get the fields they lack
        if(oldVersion == 1L || oldVersion == 2L || oldVersion == 3L || oldVersion == 4L) {

            // If the class is absent, the null check makes the let skip. The migration never
            // creates a missing class, and hasField keeps a second run from adding a field twice.
            val playerState = schema.get("RealmPlayerState")
            if(playerState == null || !playerState.hasField("isListened")) {
                playerState?.let {
                    // setNullable is applied to the schema that addField returns, so isListened is
                    // added and then made nullable.
                    it.addField("isListened", Boolean::class.java)?.let { field ->
                        field.setNullable("isListened", true)
                    }
                }
            }

            val podcast = schema.get("PodcastRealmModel")
            if(podcast == null || !podcast.hasField("releasedAt")) {
                podcast?.let {
                    // Unlike isListened, releasedAt and both isFree fields are added without being
                    // marked nullable.
                    podcast.addField("releasedAt", Long::class.java)
                }
            }

            val book = schema.get("BookRealmModel")
            if(book == null || !book.hasField("isFree")) {
                book?.let {
                    book.addField("isFree", Boolean::class.java)
                }
            }

            val bookDetails = schema.get("BookDetailsRealmModel")
            if(bookDetails == null || !bookDetails.hasField("isFree")) {
                bookDetails?.let {
                    bookDetails.addField("isFree", Boolean::class.java)
                }
            }
        }
    }
}
