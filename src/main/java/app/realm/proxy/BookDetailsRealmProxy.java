/*
 * Backs a BookDetailsRealmModel with a stored row: every realmGet$ and realmSet$ override reads or
 * writes the column whose index BookDetailsColumnInfo holds, going through the members of
 * proxyState, which b() fills once from the object returned by c1.b.a.u.get(). Setters take one of
 * two paths chosen by proxyState.b. On the first path, link and list setters turn non-proxy values
 * into proxies with R before storing their row indexes. The static insert writes a plain object
 * and everything it links to, sharing one cache map of row indexes. equals and hashCode compare
 * proxyState.d.o.c_3, the getTable().i() string and the row index.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.AuthorRealmData;
import com.minolix.app.data.model.local.BookDetailsRealmModel;
import com.minolix.app.data.model.local.CategoryRealmModel;
import com.minolix.app.data.model.local.ChapterRealmModel;
import com.minolix.app.data.model.local.LanguageRealmModel;
import com.minolix.app.data.model.local.SampleRealmData;

import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.l0;
import app.realm.proxy.x;
import app.realm.proxy.y;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy that backs a {@link BookDetailsRealmModel} with a database row.
 */
public class BookDetailsRealmProxy extends BookDetailsRealmModel implements c1.b.k2.n, BookRealmInterface {

    /**
     * Column indices of the BookDetailsRealmModel table.
     */
    public final static class BookDetailsColumnInfo extends c1.b.k2.c {

        /**
         * One column index per schema field, in the same order as the builder calls in the static
         * block. Each accessor passes only its own field's index to the row methods, so two
         * swapped values would make title read description's column and the reverse, with no error
         * raised.
         */
        public long idIndex;
        public long titleIndex;
        public long categoriesIndex;
        public long languageIndex;
        public long authorsIndex;
        public long narratorsIndex;
        public long publisherIndex;
        public long coverUrlIndex;
        public long sampleUrlIndex;
        public long openingUrlIndex;
        public long closingUrlIndex;
        public long chaptersIndex;
        public long descriptionIndex;
        public long durationIndex;
        public long isbnIndex;
        public long uploadDateIndex;
        public long isAddedToLibIndex;
        public long isAddedToWishlistIndex;
        public long priceIndex;
        public long ratingIndex;
        public long isLikedIndex;
        public long isFreeIndex;
        /**
         * Unlike the 22 index fields above, this is not looked up by a field name but taken from
         * objectSchemaInfo.a(), and b copies it along with them.
         */
        public long maxColumnIndexValue;

        /**
         * The 22 passed to super matches the 22 index fields above and the 22 given to the builder
         * in the static block; adding or removing a column means changing all three counts
         * together.
         */
        public BookDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(22, true);
            // The name must be the same string the static block gives to the OsObjectSchemaInfo.b
            // builder, or the lookups below run against a different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BookDetailsRealmModel");

            // Each index comes from the inherited a, called with the field name twice plus the
            // schema info. A field that gets no line here keeps the long default of 0, so its
            // accessors would silently use whatever column that index is.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.categoriesIndex = a("categories", "categories", objectSchemaInfo);
            this.languageIndex = a("language", "language", objectSchemaInfo);
            this.authorsIndex = a("authors", "authors", objectSchemaInfo);
            this.narratorsIndex = a("narrators", "narrators", objectSchemaInfo);
            this.publisherIndex = a("publisher", "publisher", objectSchemaInfo);
            this.coverUrlIndex = a("coverUrl", "coverUrl", objectSchemaInfo);
            this.sampleUrlIndex = a("sampleUrl", "sampleUrl", objectSchemaInfo);
            this.openingUrlIndex = a("openingUrl", "openingUrl", objectSchemaInfo);
            this.closingUrlIndex = a("closingUrl", "closingUrl", objectSchemaInfo);
            this.chaptersIndex = a("chapters", "chapters", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.durationIndex = a("duration", "duration", objectSchemaInfo);
            this.isbnIndex = a("isbn", "isbn", objectSchemaInfo);
            this.uploadDateIndex = a("uploadDate", "uploadDate", objectSchemaInfo);
            this.isAddedToLibIndex = a("isAddedToLib", "isAddedToLib", objectSchemaInfo);
            this.isAddedToWishlistIndex = a("isAddedToWishlist", "isAddedToWishlist", objectSchemaInfo);
            this.priceIndex = a("price", "price", objectSchemaInfo);
            this.ratingIndex = a("rating", "rating", objectSchemaInfo);
            this.isLikedIndex = a("isLiked", "isLiked", objectSchemaInfo);
            this.isFreeIndex = a("isFree", "isFree", objectSchemaInfo);

            // Read last, after all named lookups, so it reflects the same objectSchemaInfo the
            // indexes came from.
            maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index field plus maxColumnIndexValue from src into dst. Both arguments are
         * cast to BookDetailsColumnInfo, so passing any other c1.b.k2.c subclass throws
         * ClassCastException. A newly added index field must be copied here too, or dst keeps its
         * old value for that column.
         */
        @Override
        public final void b(c1.b.k2.c src, c1.b.k2.c dst) {
            final BookDetailsColumnInfo srcInfo = (BookDetailsColumnInfo) src;
            final BookDetailsColumnInfo dstInfo = (BookDetailsColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.categoriesIndex = srcInfo.categoriesIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.authorsIndex = srcInfo.authorsIndex;
            dstInfo.narratorsIndex = srcInfo.narratorsIndex;
            dstInfo.publisherIndex = srcInfo.publisherIndex;
            dstInfo.coverUrlIndex = srcInfo.coverUrlIndex;
            dstInfo.sampleUrlIndex = srcInfo.sampleUrlIndex;
            dstInfo.openingUrlIndex = srcInfo.openingUrlIndex;
            dstInfo.closingUrlIndex = srcInfo.closingUrlIndex;
            dstInfo.chaptersIndex = srcInfo.chaptersIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.isbnIndex = srcInfo.isbnIndex;
            dstInfo.uploadDateIndex = srcInfo.uploadDateIndex;
            dstInfo.isAddedToLibIndex = srcInfo.isAddedToLibIndex;
            dstInfo.isAddedToWishlistIndex = srcInfo.isAddedToWishlistIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
            dstInfo.ratingIndex = srcInfo.ratingIndex;
            dstInfo.isLikedIndex = srcInfo.isLikedIndex;
            dstInfo.isFreeIndex = srcInfo.isFreeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only in b(), from context.c. Until b() has run it is null, and any accessor
     * dereferencing columnInfo throws NullPointerException.
     */
    public BookDetailsColumnInfo columnInfo;
    /**
     * Created once in b() and returned by a(). Getters read through its d and c members, and
     * setters branch on its b and e flags and check its f collection.
     */
    public x<BookDetailsRealmModel> proxyState;
    /**
     * Lazily built wrappers over the stored lists, filled on the first realmGet$ call for each
     * field and returned unchanged afterwards. No setter clears them, so a later realmSet$ writes
     * through a fresh getModelList call while the cached wrapper is still the one handed out.
     */
    public d0<AuthorRealmData> authorsList;
    public d0<CategoryRealmModel> categoriesList;
    public d0<ChapterRealmModel> chaptersList;
    public d0<AuthorRealmData> narratorsList;

    public BookDetailsRealmProxy() {
        proxyState.b();
    }

    /**
     * Other proxies reach this object's state through this method; the list and link setters and
     * insert read ((c1.b.k2.n) obj).a().c.getIndex() to get a linked object's row index.
     */
    @Override
    public x<?> a() {
        return proxyState;
    }

    /**
     * Idempotent initialiser: only the first call does any work, so columnInfo and proxyState are
     * taken from the context object present at that first call and never replaced.
     */
    @Override
    public void b() {
        // A non-null proxyState means b() has already run; returning here keeps a second call from
        // swapping in a new x and dropping the state the getters rely on.
        if (proxyState != null) {
            return;
        }
        // The value from c1.b.a.u.get() is cast to c1.b.a.c, so anything else there throws
        // ClassCastException, and a null there makes the next line throw NullPointerException.
        final c1.b.a.c context = (c1.b.a.c) c1.b.a.u.get();
        this.columnInfo = (BookDetailsColumnInfo) context.c;
        this.proxyState = new x<>(this);
        // The member letters do not line up: proxyState.d takes context.a, c takes context.b, e
        // takes context.d and f takes context.e. Every accessor depends on this exact mapping.
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    /**
     * Returns whatever getString gives for the id column, with no null check of its own.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.idIndex);
    }

    /**
     * The only setter that never writes. When proxyState.b is set, the call returns without effect
     * whatever the value; otherwise it calls proxyState.d.a() and then throws RealmException, so
     * id stays as it was when the row was created.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.b) {
            proxyState.d.a();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.titleIndex);
    }

    /**
     * Non-nullable string setter with two paths. When proxyState.b is set, it writes through the
     * table using the row's index; when it is not, it calls proxyState.d.a() first and then uses
     * setString on proxyState.c.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.b) {
            // When proxyState.b is set but proxyState.e is not, the value is dropped before the
            // null check. A null title is then ignored rather than rejected.
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                }
                // Writes by column and row index through getTable().r, rather than through
                // setString as the other path does.
                row.getTable().r(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            // On this path the proxyState.d.a() call runs before the null check, so it happens
            // even when the call ends in IllegalArgumentException.
            proxyState.d.a();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.c.setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * The first call wraps getModelList's OsList for the categories column in a d0 typed to
     * CategoryRealmModel. Later calls return that same d0 instance.
     */
    @Override
    public d0<CategoryRealmModel> realmGet$categories() {
        // Runs on every call, including cache hits, so the cached list is never handed back
        // without this call first.
        proxyState.d.a();
        // use the cached value if available
        if (categoriesList != null) {
            return categoriesList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.categoriesIndex);
            categoriesList = new d0<>(CategoryRealmModel.class, osList, proxyState.d);
            return categoriesList;
        }
    }

    /**
     * Replaces the stored category links with the given list. When proxyState.b is set, it returns
     * early if proxyState.e is not set or proxyState.f contains "categories"; otherwise it may
     * rebuild the list with converted items. Both paths then write the list below.
     */
    @Override
    public void realmSet$categories(d0<CategoryRealmModel> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("categories")) {
                return;
            } else if (value != null && !value.p()) {
                y realm = (y) proxyState.d;
                d0<CategoryRealmModel> original = value;
                value = new d0<>();
                for (CategoryRealmModel item : original) {
                    if (item == null || item instanceof c1.b.k2.n) {
                        value.add(item);
                    } else {
                        value.add(realm.R(item));
                    }
                }
            }
        }

        // Reached on the path where proxyState.b is not set, and on the path where it is set with
        // proxyState.e on and "categories" absent from proxyState.f. In the first case no item
        // conversion has happened.
        proxyState.d.a();
        OsList osList = proxyState.c.getModelList(columnInfo.categoriesIndex);
        // With value.size() equal to osList.c(), say both 3, positions 0, 1 and 2 are overwritten
        // in place through osList.b. With 2 against 3, or a null value, the list is cleared and
        // rebuilt below.
        if (value != null && value.size() == osList.c()) {
            // Equal lengths: overwrite the stored entries one by one instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                // Each element goes through proxyState.a before its index is read, and is then
                // cast to c1.b.k2.n. On the path that skipped conversion, an element that is not a
                // c1.b.k2.n throws ClassCastException at that cast.
                proxyState.a(linkedObject);
                osList.b(i, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        } else {
            // Clearing happens before the null check, so a null value leaves the stored list empty
            // rather than unchanged.
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends the row index taken from each element's own proxy state, keeping the
                // order of value.
                OsList.nativeAddRow(osList.n, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        }
    }

    /**
     * A null link yields null without calling proxyState.d.f. Otherwise the result comes from
     * proxyState.d.f with LanguageRealmModel.class, the stored link value, false and an empty
     * list.
     */
    @Override
    public LanguageRealmModel realmGet$language() {
        proxyState.d.a();
        if (proxyState.c.isNullLink(columnInfo.languageIndex)) {
            return null;
        }
        return proxyState.d.f(LanguageRealmModel.class, proxyState.c.getLink(columnInfo.languageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single language link. When proxyState.b is set, it returns early if
     * proxyState.e is off or proxyState.f contains "language". Otherwise a non-proxy value is
     * first turned into one with R, and the link is written through the table. The other path
     * calls proxyState.d.a() and uses setLink or nullifyLink.
     */
    @Override
    public void realmSet$language(LanguageRealmModel value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("language")) {
                return;
            } else if (value != null && !(value instanceof c1.b.k2.n)) {
                value = ((y) proxyState.d).R(value);
            }

            final c1.b.k2.p row = proxyState.c;
            if (value == null) {
                // Null clears the link instead of raising an error, so language is optional on
                // both paths.
                row.nullifyLink(columnInfo.languageIndex);
            } else {
                proxyState.a(value);
                // Stores the linked object's row index, read from its own proxy state, after
                // passing the value to proxyState.a.
                row.getTable().o(columnInfo.languageIndex, row.getIndex(), ((c1.b.k2.n)value).a().c.getIndex(), true);
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.languageIndex);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.languageIndex, ((c1.b.k2.n)value).a().c.getIndex());
            }
        }
    }

    /**
     * Same caching as realmGet$categories, but for the authors column with AuthorRealmData
     * elements.
     */
    @Override
    public d0<AuthorRealmData> realmGet$authors() {
        proxyState.d.a();
        // use the cached value if available
        if (authorsList != null) {
            return authorsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.authorsIndex);
            authorsList = new d0<>(AuthorRealmData.class, osList, proxyState.d);
            return authorsList;
        }
    }

    /**
     * Same flow as realmSet$categories applied to the authors column. The "authors" string checked
     * against proxyState.f must match the field name used in the schema and column info.
     */
    @Override
    public void realmSet$authors(d0<AuthorRealmData> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("authors")) {
                return;
            } else if (value != null && !value.p()) {
                y realm = (y) proxyState.d;
                d0<AuthorRealmData> original = value;
                value = new d0<>();
                for (AuthorRealmData item : original) {
                    if (item == null || item instanceof c1.b.k2.n) {
                        value.add(item);
                    } else {
                        value.add(realm.R(item));
                    }
                }
            }
        }

        proxyState.d.a();
        OsList osList = proxyState.c.getModelList(columnInfo.authorsIndex);
        if (value != null && value.size() == osList.c()) {
            // Equal lengths: overwrite the stored entries one by one instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.n, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        }
    }

    /**
     * Narrators use AuthorRealmData, the same element type as authors, but read their own column
     * through narratorsIndex and have their own cached wrapper.
     */
    @Override
    public d0<AuthorRealmData> realmGet$narrators() {
        proxyState.d.a();
        // use the cached value if available
        if (narratorsList != null) {
            return narratorsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.narratorsIndex);
            narratorsList = new d0<>(AuthorRealmData.class, osList, proxyState.d);
            return narratorsList;
        }
    }

    /**
     * Same flow as realmSet$authors but against narratorsIndex, and skipped when proxyState.f
     * contains "narrators".
     */
    @Override
    public void realmSet$narrators(d0<AuthorRealmData> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("narrators")) {
                return;
            } else if (value != null && !value.p()) {
                y realm = (y) proxyState.d;
                d0<AuthorRealmData> original = value;
                value = new d0<>();
                for (AuthorRealmData item : original) {
                    if (item == null || item instanceof c1.b.k2.n) {
                        value.add(item);
                    } else {
                        value.add(realm.R(item));
                    }
                }
            }
        }

        proxyState.d.a();
        OsList osList = proxyState.c.getModelList(columnInfo.narratorsIndex);
        if (value != null && value.size() == osList.c()) {
            // Equal lengths: overwrite the stored entries one by one instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.n, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        }
    }

    /**
     * The publisher is a single AuthorRealmData link, read the same way as language: null when the
     * link is null, otherwise the object proxyState.d.f returns for the stored link.
     */
    @Override
    public AuthorRealmData realmGet$publisher() {
        proxyState.d.a();
        if (proxyState.c.isNullLink(columnInfo.publisherIndex)) {
            return null;
        }
        return proxyState.d.f(AuthorRealmData.class, proxyState.c.getLink(columnInfo.publisherIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$language, applied to the publisher column and the "publisher" entry in
     * proxyState.f.
     */
    @Override
    public void realmSet$publisher(AuthorRealmData value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("publisher")) {
                return;
            } else if (value != null && !(value instanceof c1.b.k2.n)) {
                value = ((y) proxyState.d).R(value);
            }

            final c1.b.k2.p row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.publisherIndex);
            } else {
                proxyState.a(value);
                row.getTable().o(columnInfo.publisherIndex, row.getIndex(), ((c1.b.k2.n)value).a().c.getIndex(), true);
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.publisherIndex);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.publisherIndex, ((c1.b.k2.n)value).a().c.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coverUrl() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.coverUrlIndex);
    }

    /**
     * Nullable string setter. Null goes to getTable().q or setNull instead of raising an error,
     * unlike title and description.
     */
    @Override
    public void realmSet$coverUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                if (value == null) {
                    row.getTable().q(columnInfo.coverUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().r(columnInfo.coverUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.setNull(columnInfo.coverUrlIndex);
            } else {
                proxyState.c.setString(columnInfo.coverUrlIndex, value);
            }
        }
    }

    /**
     * Despite the Url name, this column links to a SampleRealmData object; openingUrl and
     * closingUrl follow the same pattern, each in its own column.
     */
    @Override
    public SampleRealmData realmGet$sampleUrl() {
        proxyState.d.a();
        if (proxyState.c.isNullLink(columnInfo.sampleUrlIndex)) {
            return null;
        }
        return proxyState.d.f(SampleRealmData.class, proxyState.c.getLink(columnInfo.sampleUrlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$language for the sampleUrl link. Null clears the link on both paths.
     */
    @Override
    public void realmSet$sampleUrl(SampleRealmData value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("sampleUrl")) {
                return;
            } else if (value != null && !(value instanceof c1.b.k2.n)) {
                value = ((y) proxyState.d).R(value);
            }

            final c1.b.k2.p row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.sampleUrlIndex);
            } else {
                proxyState.a(value);
                row.getTable().o(columnInfo.sampleUrlIndex, row.getIndex(), ((c1.b.k2.n)value).a().c.getIndex(), true);
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.sampleUrlIndex);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.sampleUrlIndex, ((c1.b.k2.n)value).a().c.getIndex());
            }
        }
    }

    @Override
    public SampleRealmData realmGet$openingUrl() {
        proxyState.d.a();
        if (proxyState.c.isNullLink(columnInfo.openingUrlIndex)) {
            return null;
        }
        return proxyState.d.f(SampleRealmData.class, proxyState.c.getLink(columnInfo.openingUrlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting flow as realmSet$sampleUrl, but against openingUrlIndex and the
     * "openingUrl" entry in proxyState.f.
     */
    @Override
    public void realmSet$openingUrl(SampleRealmData value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("openingUrl")) {
                return;
            } else if (value != null && !(value instanceof c1.b.k2.n)) {
                value = ((y) proxyState.d).R(value);
            }

            final c1.b.k2.p row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.openingUrlIndex);
            } else {
                proxyState.a(value);
                row.getTable().o(columnInfo.openingUrlIndex, row.getIndex(), ((c1.b.k2.n)value).a().c.getIndex(), true);
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.openingUrlIndex);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.openingUrlIndex, ((c1.b.k2.n)value).a().c.getIndex());
            }
        }
    }

    @Override
    public SampleRealmData realmGet$closingUrl() {
        proxyState.d.a();
        if (proxyState.c.isNullLink(columnInfo.closingUrlIndex)) {
            return null;
        }
        return proxyState.d.f(SampleRealmData.class, proxyState.c.getLink(columnInfo.closingUrlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting flow as realmSet$sampleUrl, but against closingUrlIndex and the
     * "closingUrl" entry in proxyState.f.
     */
    @Override
    public void realmSet$closingUrl(SampleRealmData value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("closingUrl")) {
                return;
            } else if (value != null && !(value instanceof c1.b.k2.n)) {
                value = ((y) proxyState.d).R(value);
            }

            final c1.b.k2.p row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.closingUrlIndex);
            } else {
                proxyState.a(value);
                row.getTable().o(columnInfo.closingUrlIndex, row.getIndex(), ((c1.b.k2.n)value).a().c.getIndex(), true);
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.closingUrlIndex);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.closingUrlIndex, ((c1.b.k2.n)value).a().c.getIndex());
            }
        }
    }

    /**
     * Cached wrapper over the chapters column, typed to ChapterRealmModel, built on first call
     * like the other list getters.
     */
    @Override
    public d0<ChapterRealmModel> realmGet$chapters() {
        proxyState.d.a();
        // use the cached value if available
        if (chaptersList != null) {
            return chaptersList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.chaptersIndex);
            chaptersList = new d0<>(ChapterRealmModel.class, osList, proxyState.d);
            return chaptersList;
        }
    }

    /**
     * Same flow as realmSet$categories for chapters. On the rebuild path, non-proxy
     * ChapterRealmModel items are replaced by R's result before their indexes are stored.
     */
    @Override
    public void realmSet$chapters(d0<ChapterRealmModel> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else if (proxyState.f.contains("chapters")) {
                return;
            } else if (value != null && !value.p()) {
                y realm = (y) proxyState.d;
                d0<ChapterRealmModel> original = value;
                value = new d0<>();
                for (ChapterRealmModel item : original) {
                    if (item == null || item instanceof c1.b.k2.n) {
                        value.add(item);
                    } else {
                        value.add(realm.R(item));
                    }
                }
            }
        }

        proxyState.d.a();
        OsList osList = proxyState.c.getModelList(columnInfo.chaptersIndex);
        if (value != null && value.size() == osList.c()) {
            // Equal lengths: overwrite the stored entries one by one instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                f0 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.n, ((c1.b.k2.n) linkedObject).a().c.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.descriptionIndex);
    }

    /**
     * Non-nullable like title. A null value throws IllegalArgumentException, except on the
     * proxyState.b path with proxyState.e off, where it is silently dropped.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
                }
                row.getTable().r(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.c.setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Nullable integer. isNull is checked first so a stored null comes back as null; otherwise the
     * stored long is cast to int, which keeps only its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$duration() {
        proxyState.d.a();
        if (proxyState.c.isNull(columnInfo.durationIndex)) {
            return null;
        }
        return (int) proxyState.c.getLong(columnInfo.durationIndex);
    }

    /**
     * Null writes a null through q or setNull. Any Integer is widened to long for storage, so a
     * value set here reads back unchanged.
     */
    @Override
    public void realmSet$duration(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                if (value == null) {
                    row.getTable().q(columnInfo.durationIndex, row.getIndex(), true);
                } else {
                    row.getTable().p(columnInfo.durationIndex, row.getIndex(), value.intValue(), true);
                }
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.setNull(columnInfo.durationIndex);
            } else {
                proxyState.c.setLong(columnInfo.durationIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isbn() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.isbnIndex);
    }

    /**
     * Nullable string setter with the same shape as realmSet$coverUrl.
     */
    @Override
    public void realmSet$isbn(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                if (value == null) {
                    row.getTable().q(columnInfo.isbnIndex, row.getIndex(), true);
                } else {
                    row.getTable().r(columnInfo.isbnIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.setNull(columnInfo.isbnIndex);
            } else {
                proxyState.c.setString(columnInfo.isbnIndex, value);
            }
        }
    }

    /**
     * Nullable long. A stored null returns null; any other value is returned in full, with no
     * narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$uploadDate() {
        proxyState.d.a();
        if (proxyState.c.isNull(columnInfo.uploadDateIndex)) {
            return null;
        }
        return (long) proxyState.c.getLong(columnInfo.uploadDateIndex);
    }

    /**
     * Null becomes a stored null; otherwise value.longValue() is written as is.
     */
    @Override
    public void realmSet$uploadDate(Long value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                if (value == null) {
                    row.getTable().q(columnInfo.uploadDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().p(columnInfo.uploadDateIndex, row.getIndex(), value.longValue(), true);
                }
            }
        } else {
            proxyState.d.a();
            if (value == null) {
                proxyState.c.setNull(columnInfo.uploadDateIndex);
            } else {
                proxyState.c.setLong(columnInfo.uploadDateIndex, value.longValue());
            }
        }
    }

    /**
     * Primitive getter: there is no null handling, and the boolean from getBoolean is returned
     * directly.
     */
    @Override
    public boolean realmGet$isAddedToLib() {
        proxyState.d.a();
        return (boolean) proxyState.c.getBoolean(columnInfo.isAddedToLibIndex);
    }

    /**
     * Primitive setter, so no null case exists. The proxyState.b path writes through getTable().n,
     * and the other path writes through setBoolean after proxyState.d.a().
     */
    @Override
    public void realmSet$isAddedToLib(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                row.getTable().n(columnInfo.isAddedToLibIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            proxyState.c.setBoolean(columnInfo.isAddedToLibIndex, value);
        }
    }

    /**
     * Same shape as realmGet$isAddedToLib, reading the wishlist column.
     */
    @Override
    public boolean realmGet$isAddedToWishlist() {
        proxyState.d.a();
        return (boolean) proxyState.c.getBoolean(columnInfo.isAddedToWishlistIndex);
    }

    /**
     * Same shape as realmSet$isAddedToLib, writing the wishlist column.
     */
    @Override
    public void realmSet$isAddedToWishlist(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                row.getTable().n(columnInfo.isAddedToWishlistIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            proxyState.c.setBoolean(columnInfo.isAddedToWishlistIndex, value);
        }
    }

    /**
     * Price is stored as a long and cast back to int. Values written by realmSet$price fit,
     * because an int widened to long and narrowed again is unchanged.
     */
    @Override
    public int realmGet$price() {
        proxyState.d.a();
        return (int) proxyState.c.getLong(columnInfo.priceIndex);
    }

    /**
     * The int is widened to long for both the getTable().p path and the setLong path.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                row.getTable().p(columnInfo.priceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            proxyState.c.setLong(columnInfo.priceIndex, value);
        }
    }

    /**
     * Same int-over-long storage as price.
     */
    @Override
    public int realmGet$rating() {
        proxyState.d.a();
        return (int) proxyState.c.getLong(columnInfo.ratingIndex);
    }

    /**
     * Same int-over-long storage as realmSet$price, written to ratingIndex.
     */
    @Override
    public void realmSet$rating(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                row.getTable().p(columnInfo.ratingIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            proxyState.c.setLong(columnInfo.ratingIndex, value);
        }
    }

    /**
     * Boolean getter with the same shape as realmGet$isAddedToLib.
     */
    @Override
    public boolean realmGet$isLiked() {
        proxyState.d.a();
        return (boolean) proxyState.c.getBoolean(columnInfo.isLikedIndex);
    }

    /**
     * Boolean setter with the same shape as realmSet$isAddedToLib.
     */
    @Override
    public void realmSet$isLiked(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                row.getTable().n(columnInfo.isLikedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            proxyState.c.setBoolean(columnInfo.isLikedIndex, value);
        }
    }

    /**
     * Boolean getter with the same shape as realmGet$isAddedToLib.
     */
    @Override
    public boolean realmGet$isFree() {
        proxyState.d.a();
        return (boolean) proxyState.c.getBoolean(columnInfo.isFreeIndex);
    }

    /**
     * Boolean setter with the same shape as realmSet$isAddedToLib.
     */
    @Override
    public void realmSet$isFree(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            } else {
                final c1.b.k2.p row = proxyState.c;
                row.getTable().n(columnInfo.isFreeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.d.a();
            proxyState.c.setBoolean(columnInfo.isFreeIndex, value);
        }
    }

    /**
     * Column layout this class expects in the database schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 22 fields, 13 through b and 9 link fields through a. The order matches the
        // index fields of BookDetailsColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("BookDetailsRealmModel", 22, 0);
        // id is the only field given true for all three flags.
        builder.b("id", RealmFieldType.STRING, true, true, true);
        // The last flag is true for title, description, the booleans, price and rating, all of
        // which are stored without nulls, and false for coverUrl, duration, isbn and uploadDate,
        // whose setters accept null.
        builder.b("title", RealmFieldType.STRING, false, false, true);
        // Link fields name their target by string. categories, authors, narrators and chapters are
        // LIST, and the other five link fields are OBJECT, matching the d0 and single-object
        // accessors above.
        builder.a("categories", RealmFieldType.LIST, "CategoryRealmModel");
        builder.a("language", RealmFieldType.OBJECT, "LanguageRealmModel");
        builder.a("authors", RealmFieldType.LIST, "AuthorRealmData");
        builder.a("narrators", RealmFieldType.LIST, "AuthorRealmData");
        builder.a("publisher", RealmFieldType.OBJECT, "AuthorRealmData");
        builder.b("coverUrl", RealmFieldType.STRING, false, false, false);
        builder.a("sampleUrl", RealmFieldType.OBJECT, "SampleRealmData");
        builder.a("openingUrl", RealmFieldType.OBJECT, "SampleRealmData");
        builder.a("closingUrl", RealmFieldType.OBJECT, "SampleRealmData");
        builder.a("chapters", RealmFieldType.LIST, "ChapterRealmModel");
        builder.b("description", RealmFieldType.STRING, false, false, true);
        builder.b("duration", RealmFieldType.INTEGER, false, false, false);
        builder.b("isbn", RealmFieldType.STRING, false, false, false);
        builder.b("uploadDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("isAddedToLib", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isAddedToWishlist", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("price", RealmFieldType.INTEGER, false, false, true);
        builder.b("rating", RealmFieldType.INTEGER, false, false, true);
        builder.b("isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isFree", RealmFieldType.BOOLEAN, false, false, true);
        // Built once when the class loads and held in expectedObjectSchemaInfo for the life of the
        // class.
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Writes the object and its linked objects straight into the table and returns its row index.
     */
    public static long insert(y realm, BookDetailsRealmModel object, Map<f0, Long> cache) {
        // Returns at once for a proxy whose proxyState.d is set and whose d.o.c_3 equals
        // realm.o.c_3. Such an object keeps its existing row index and none of its fields are
        // rewritten.
        if (object instanceof c1.b.k2.n) {
            c1.b.k2.n objectProxy = (c1.b.k2.n)object;
            if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                return objectProxy.a().c.getIndex();
            }
        }
        // The table and the column info both come from realm.v. schemaCache.a() runs before
        // schemaCache.f is read, and the indexes used below come from that column info, not from
        // any proxy's own.
        Table table = realm.v.f(BookDetailsRealmModel.class);
        long tableNativePtr = table.n;
        l0 schemaCache = realm.v;
        schemaCache.a();
        BookDetailsColumnInfo columnInfo = (BookDetailsColumnInfo) schemaCache.f.a(BookDetailsRealmModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        // With a non-null id, the first row whose id column equals it is reused, and a result of
        // -1 sends control to row creation. A null id skips the search, so a new row is always
        // created, with the null passed as its key.
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Recorded before any linked object is written, so code that checks cache before calling
        // insert, as each link step below does, gets this row instead of inserting the object
        // again.
        cache.put(object, rowIndex);
        // Scalar string columns get nativeSetString for a value and nativeSetNull for null. The
        // same pattern is used below for coverUrl, description and isbn.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        // The OsList is opened on the row found or created above, so links already stored in a
        // reused row take part in the size comparison that follows.
        OsList categoriesOsList = new OsList(table.k(rowIndex), columnInfo.categoriesIndex);
        d0<CategoryRealmModel> categoriesList = object.realmGet$categories();
        // Example: 2 categories against an OsList whose c() is 2 overwrite positions 0 and 1. If
        // the first item is in cache at index 7, position 0 gets 7. An item not in cache is
        // inserted through CategoryRealmProxy.insert and its returned index is used.
        if (categoriesList != null && categoriesList.size() == categoriesOsList.c()) {
            int objectCount = categoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                CategoryRealmModel categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = CategoryRealmProxy.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.b(i, cacheItemIndexcategories);
            }
        } else {
            // On any size mismatch the stored list is cleared. It stays empty for a null list;
            // otherwise each item's index is appended in the order of the object's list.
            OsList.nativeRemoveAll(categoriesOsList.n);
            if (categoriesList != null) {
                for (CategoryRealmModel categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = CategoryRealmProxy.insert(realm, categoriesItem, cache);
                    }
                    OsList.nativeAddRow(categoriesOsList.n, cacheItemIndexcategories);
                }
            }
        }
        // A linked object is looked up in cache first and only inserted through its own proxy's
        // insert when absent, so an object shared by several links gets one row.
        LanguageRealmModel languageObj = object.realmGet$language();
        if (languageObj != null) {
            Long cachelanguage = cache.get(languageObj);
            if (cachelanguage == null) {
                cachelanguage = LanguageRealmModelProxy.insert(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
        } else {
            // A null language clears the link on a reused row instead of leaving the old one in
            // place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.languageIndex, rowIndex);
        }
        // Same cache-then-insert list handling as categories, using AuthorRealmProxy.insert for
        // missing items.
        OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.authorsIndex);
        d0<AuthorRealmData> authorsList = object.realmGet$authors();
        if (authorsList != null && authorsList.size() == authorsOsList.c()) {
            int objectCount = authorsList.size();
            for (int i = 0; i < objectCount; i++) {
                AuthorRealmData authorsItem = authorsList.get(i);
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = AuthorRealmProxy.insert(realm, authorsItem, cache);
                }
                authorsOsList.b(i, cacheItemIndexauthors);
            }
        } else {
            OsList.nativeRemoveAll(authorsOsList.n);
            if (authorsList != null) {
                for (AuthorRealmData authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = AuthorRealmProxy.insert(realm, authorsItem, cache);
                    }
                    OsList.nativeAddRow(authorsOsList.n, cacheItemIndexauthors);
                }
            }
        }
        // Narrators use the same AuthorRealmProxy.insert and the same cache as authors, so an
        // author present in both lists resolves to one row index.
        OsList narratorsOsList = new OsList(table.k(rowIndex), columnInfo.narratorsIndex);
        d0<AuthorRealmData> narratorsList = object.realmGet$narrators();
        if (narratorsList != null && narratorsList.size() == narratorsOsList.c()) {
            int objectCount = narratorsList.size();
            for (int i = 0; i < objectCount; i++) {
                AuthorRealmData narratorsItem = narratorsList.get(i);
                Long cacheItemIndexnarrators = cache.get(narratorsItem);
                if (cacheItemIndexnarrators == null) {
                    cacheItemIndexnarrators = AuthorRealmProxy.insert(realm, narratorsItem, cache);
                }
                narratorsOsList.b(i, cacheItemIndexnarrators);
            }
        } else {
            OsList.nativeRemoveAll(narratorsOsList.n);
            if (narratorsList != null) {
                for (AuthorRealmData narratorsItem : narratorsList) {
                    Long cacheItemIndexnarrators = cache.get(narratorsItem);
                    if (cacheItemIndexnarrators == null) {
                        cacheItemIndexnarrators = AuthorRealmProxy.insert(realm, narratorsItem, cache);
                    }
                    OsList.nativeAddRow(narratorsOsList.n, cacheItemIndexnarrators);
                }
            }
        }
        // The publisher goes through the same cache as authors and narrators, so one
        // AuthorRealmData used in all three places is inserted once.
        AuthorRealmData publisherObj = object.realmGet$publisher();
        if (publisherObj != null) {
            Long cachepublisher = cache.get(publisherObj);
            if (cachepublisher == null) {
                cachepublisher = AuthorRealmProxy.insert(realm, publisherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publisherIndex, rowIndex, cachepublisher, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.publisherIndex, rowIndex);
        }
        String realmGet$coverUrl = object.realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }
        // sampleUrl, openingUrl and closingUrl each get their own link column but share
        // SampleRealmDataProxy.insert and the cache, so one SampleRealmData used for several of
        // them maps to a single row.
        SampleRealmData sampleUrlObj = object.realmGet$sampleUrl();
        if (sampleUrlObj != null) {
            Long cachesampleUrl = cache.get(sampleUrlObj);
            if (cachesampleUrl == null) {
                cachesampleUrl = SampleRealmDataProxy.insert(realm, sampleUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sampleUrlIndex, rowIndex, cachesampleUrl, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sampleUrlIndex, rowIndex);
        }
        SampleRealmData openingUrlObj = object.realmGet$openingUrl();
        if (openingUrlObj != null) {
            Long cacheopeningUrl = cache.get(openingUrlObj);
            if (cacheopeningUrl == null) {
                cacheopeningUrl = SampleRealmDataProxy.insert(realm, openingUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.openingUrlIndex, rowIndex, cacheopeningUrl, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.openingUrlIndex, rowIndex);
        }
        SampleRealmData closingUrlObj = object.realmGet$closingUrl();
        if (closingUrlObj != null) {
            Long cacheclosingUrl = cache.get(closingUrlObj);
            if (cacheclosingUrl == null) {
                cacheclosingUrl = SampleRealmDataProxy.insert(realm, closingUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.closingUrlIndex, rowIndex, cacheclosingUrl, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.closingUrlIndex, rowIndex);
        }
        // Same list handling as categories, with ChapterRealmModelProxy.insert for items not yet
        // in cache.
        OsList chaptersOsList = new OsList(table.k(rowIndex), columnInfo.chaptersIndex);
        d0<ChapterRealmModel> chaptersList = object.realmGet$chapters();
        if (chaptersList != null && chaptersList.size() == chaptersOsList.c()) {
            int objectCount = chaptersList.size();
            for (int i = 0; i < objectCount; i++) {
                ChapterRealmModel chaptersItem = chaptersList.get(i);
                Long cacheItemIndexchapters = cache.get(chaptersItem);
                if (cacheItemIndexchapters == null) {
                    cacheItemIndexchapters = ChapterRealmModelProxy.insert(realm, chaptersItem, cache);
                }
                chaptersOsList.b(i, cacheItemIndexchapters);
            }
        } else {
            OsList.nativeRemoveAll(chaptersOsList.n);
            if (chaptersList != null) {
                for (ChapterRealmModel chaptersItem : chaptersList) {
                    Long cacheItemIndexchapters = cache.get(chaptersItem);
                    if (cacheItemIndexchapters == null) {
                        cacheItemIndexchapters = ChapterRealmModelProxy.insert(realm, chaptersItem, cache);
                    }
                    OsList.nativeAddRow(chaptersOsList.n, cacheItemIndexchapters);
                }
            }
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // duration and uploadDate are read as Number, so an Integer duration is widened through
        // longValue() before nativeSetLong.
        Number realmGet$duration = object.realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        String realmGet$isbn = object.realmGet$isbn();
        if (realmGet$isbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isbnIndex, rowIndex, realmGet$isbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isbnIndex, rowIndex, false);
        }
        Number realmGet$uploadDate = object.realmGet$uploadDate();
        if (realmGet$uploadDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadDateIndex, rowIndex, realmGet$uploadDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadDateIndex, rowIndex, false);
        }
        // The primitive fields cannot be null, so they are written with no null branch, booleans
        // through nativeSetBoolean and ints through nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToLibIndex, rowIndex, ((BookDetailsRealmModel)object).realmGet$isAddedToLib(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToWishlistIndex, rowIndex, ((BookDetailsRealmModel)object).realmGet$isAddedToWishlist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((BookDetailsRealmModel)object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((BookDetailsRealmModel)object).realmGet$rating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((BookDetailsRealmModel)object).realmGet$isLiked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, ((BookDetailsRealmModel)object).realmGet$isFree(), false);
        // The same index was put in cache for this object above, so a caller that reads cache
        // afterwards gets the same value.
        return rowIndex;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. A null string
     * contributes 0, and the row index is folded to 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d.o.c_3;
        String tableName = proxyState.c.getTable().i();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by XOR of its high and low words. For 5 that gives 5; for
        // 4294967297, which is 2^32 plus 1, the two words are both 1 and cancel to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and agree on proxyState.d.o.c_3,
     * on the getTable().i() string and on row index, whether or not they are the same Java object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a subclass instance is never equal to a plain proxy, even for
        // the same row.
        if (BookDetailsRealmProxy.class != o.getClass()) {
            return false;
        }

        BookDetailsRealmProxy aBookDetails = (BookDetailsRealmProxy) o;

        String path = proxyState.d.o.c_3;
        String otherPath = aBookDetails.proxyState.d.o.c_3;
        // A null on both sides counts as a match, and a null on only one side makes the proxies
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().i();
        String otherTableName = aBookDetails.proxyState.c.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aBookDetails.proxyState.c.getIndex()) return false;

        return true;
    }

	/**
	 * Builds a one-line description by calling each getter, so each getter's proxyState.d.a() call
	 * runs as part of building the text.
	 */
	@Override
	public String toString() {
		// When h0.c(this) is false, no getter is called and only the fixed text is returned.
		if (!h0.c(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("BookDetailsRealmModel = proxy[");
		stringBuilder.append("{id:");
		stringBuilder.append(realmGet$id());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{title:");
		stringBuilder.append(realmGet$title());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{categories:");
		// List fields show only their size, for example RealmList<CategoryRealmModel>[2], never
		// their elements.
		stringBuilder.append("RealmList<CategoryRealmModel>[").append(realmGet$categories().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{language:");
		// Link fields show only the target type name or null, never the linked object's own
		// fields.
		stringBuilder.append(realmGet$language() != null ? "LanguageRealmModel" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{authors:");
		stringBuilder.append("RealmList<AuthorRealmData>[").append(realmGet$authors().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{narrators:");
		stringBuilder.append("RealmList<AuthorRealmData>[").append(realmGet$narrators().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{publisher:");
		stringBuilder.append(realmGet$publisher() != null ? "AuthorRealmData" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{coverUrl:");
		// Nullable getters are called twice, once for the null test and once for the text, so each
		// read repeats its proxyState.d.a() call.
		stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{sampleUrl:");
		stringBuilder.append(realmGet$sampleUrl() != null ? "SampleRealmData" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{openingUrl:");
		stringBuilder.append(realmGet$openingUrl() != null ? "SampleRealmData" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{closingUrl:");
		stringBuilder.append(realmGet$closingUrl() != null ? "SampleRealmData" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{chapters:");
		stringBuilder.append("RealmList<ChapterRealmModel>[").append(realmGet$chapters().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{description:");
		// Appended directly because StringBuilder already writes "null" for a null String,
		// matching the explicit "null" used for the nullable fields.
		stringBuilder.append(realmGet$description());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{duration:");
		stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isbn:");
		stringBuilder.append(realmGet$isbn() != null ? realmGet$isbn() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{uploadDate:");
		stringBuilder.append(realmGet$uploadDate() != null ? realmGet$uploadDate() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isAddedToLib:");
		stringBuilder.append(realmGet$isAddedToLib());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isAddedToWishlist:");
		stringBuilder.append(realmGet$isAddedToWishlist());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{price:");
		stringBuilder.append(realmGet$price());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{rating:");
		stringBuilder.append(realmGet$rating());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isLiked:");
		stringBuilder.append(realmGet$isLiked());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isFree:");
		stringBuilder.append(realmGet$isFree());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
