package app.cache

import app.realm.proxy.e0
import app.realm.proxy.i

class RealmMigration: e0 {

    /**
     * Only old versions 1 through 4 are changed; newVersion is not consulted.
     */
    override fun a(realm: i, oldVersion: Long, newVersion: Long) {
        val schema = realm.v

        // schemas of versions 1 to 4 get the fields they lack
        if(oldVersion == 1L || oldVersion == 2L || oldVersion == 3L || oldVersion == 4L) {

            val playerState = schema.b("RealmPlayerState")
            // A null class fails the null-safe call, so no class is created here. Only existing
            // classes that lack the field gain it.
            if(playerState == null || !playerState.g("isListened")) {
                playerState?.let {
                    // Only isListened gets a further call on the added field; the other three
                    // fields are added alone.
                    it.a("isListened", Boolean::class.java)?.let { field ->
                        field.h("isListened", true)
                    }
                }
            }

            val podcast = schema.b("PodcastRealmModel")
            if(podcast == null || !podcast.g("releasedAt")) {
                podcast?.let {
                    podcast.a("releasedAt", Long::class.java)
                }
            }

            val book = schema.b("BookRealmModel")
            if(book == null || !book.g("isFree")) {
                book?.let {
                    book.a("isFree", Boolean::class.java)
                }
            }

            val bookDetails = schema.b("BookDetailsRealmModel")
            if(bookDetails == null || !bookDetails.g("isFree")) {
                bookDetails?.let {
                    bookDetails.a("isFree", Boolean::class.java)
                }
            }
        }
    }
}
