/*
 * Declares getter and setter pairs in the realmGet$/realmSet$ form for a record with a string id,
 * title and cover URL, integer price and rating, free and liked flags, and two d0 collections of
 * AuthorRealmData, one for authors and one for narrators.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.AuthorRealmData;

import app.realm.proxy.d0;

public interface BookRealmInterface2 {
    String realmGet$id();
    void realmSet$id(String _id);

    String realmGet$title();
    void realmSet$title(String _title);

    d0<AuthorRealmData> realmGet$authors();
    void realmSet$authors(d0<AuthorRealmData> authors);

    int realmGet$price();
    void realmSet$price(int value);

    d0<AuthorRealmData> realmGet$narrators();
    void realmSet$narrators(d0<AuthorRealmData> narrators);

    boolean realmGet$isFree();
    void realmSet$isFree(boolean _isFree);

    boolean realmGet$isLiked();
    void realmSet$isLiked(boolean _isLiked);

    int realmGet$rating();
    void realmSet$rating(int value);

    String realmGet$coverUrl();
    void realmSet$coverUrl(String _coverUrl);
}
