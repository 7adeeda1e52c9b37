/*
 * Declares a book record's accessors as matching realmGet$/realmSet$ pairs, one pair per field
 * with the same type on both sides. The fields are text such as title, description and isbn,
 * numbers and boolean flags, single linked records for language, publisher and three samples, and
 * d0-typed values for authors, narrators, categories and chapters.
 */
package app.realm.proxy;

import app.realm.proxy.d0;

import com.minolix.app.data.model.local.AuthorRealmData;
import com.minolix.app.data.model.local.CategoryRealmModel;
import com.minolix.app.data.model.local.ChapterRealmModel;
import com.minolix.app.data.model.local.LanguageRealmModel;
import com.minolix.app.data.model.local.SampleRealmData;

public interface BookRealmInterface {

    String realmGet$id();

    String realmGet$title();

    String realmGet$description();

    String realmGet$coverUrl();

    /**
     * uploadDate is a boxed Long, so it can hold null, unlike the primitive int price and rating.
     */
    Long realmGet$uploadDate();

    int realmGet$price();

    boolean realmGet$isFree();

    boolean realmGet$isLiked();

    boolean realmGet$isAddedToWishlist();

    boolean realmGet$isAddedToLib();

    int realmGet$rating();

    LanguageRealmModel realmGet$language();

    d0<AuthorRealmData> realmGet$authors();

    d0<AuthorRealmData> realmGet$narrators();

    /**
     * publisher reuses AuthorRealmData, the same record type that the authors and narrators values
     * are built on.
     */
    AuthorRealmData realmGet$publisher();

    d0<CategoryRealmModel> realmGet$categories();

    /**
     * duration is a boxed Integer and may be null.
     */
    Integer realmGet$duration();

    String realmGet$isbn();

    SampleRealmData realmGet$openingUrl();

    SampleRealmData realmGet$closingUrl();

    SampleRealmData realmGet$sampleUrl();

    d0<ChapterRealmModel> realmGet$chapters();

    void realmSet$id(String value);

    void realmSet$title(String value);

    void realmSet$description(String value);

    void realmSet$coverUrl(String value);

    void realmSet$uploadDate(Long value);

    void realmSet$price(int value);

    void realmSet$isFree(boolean value);

    void realmSet$isLiked(boolean value);

    void realmSet$isAddedToWishlist(boolean value);

    void realmSet$isAddedToLib(boolean value);

    void realmSet$rating(int value);

    void realmSet$language(LanguageRealmModel value);

    void realmSet$authors(d0<AuthorRealmData> value);

    void realmSet$narrators(d0<AuthorRealmData> value);

    void realmSet$publisher(AuthorRealmData value);

    void realmSet$categories(d0<CategoryRealmModel> value);

    void realmSet$duration(Integer value);

    void realmSet$isbn(String value);

    void realmSet$openingUrl(SampleRealmData value);

    void realmSet$closingUrl(SampleRealmData value);

    void realmSet$sampleUrl(SampleRealmData value);

    void realmSet$chapters(d0<ChapterRealmModel> value);
}
