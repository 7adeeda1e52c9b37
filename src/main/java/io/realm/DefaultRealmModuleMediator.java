/*
 * Routes persistence work for 23 model classes to per-class helpers. Each method finds its branch
 * by comparing the object's class with every model class in turn. The copy-into-realm method a,
 * the plain-copy method c, the single insert i, the bulk insert j and the row-binding factory k
 * share this dispatch. For a few classes, such as BookDetailsRealmModel, RealmUser and
 * PodcastDetailsRealmModel, the work is written out inline instead of delegated. Copy and insert
 * calls pass one caller-supplied map, keyed by source object, through every nested call, so an
 * object met twice in one operation is written once. b, d, f and h answer per-class queries for
 * the same 23 classes, and any class outside them ends in throw o.e(clazz).
 */
package io.realm;

import app.realm.proxy.a;
import app.realm.proxy.a1_2;
import app.realm.proxy.a2;
import app.realm.proxy.b1_2;
import app.realm.proxy.b2;
import app.realm.proxy.c1_2;
import app.realm.proxy.c2;
import app.realm.proxy.d0;
import app.realm.proxy.d1_2;
import app.realm.proxy.d2;
import app.realm.proxy.e1_2;
import app.realm.proxy.e2;
import app.realm.proxy.f0;
import app.realm.proxy.f1_2;
import app.realm.proxy.g1_2;
import app.realm.proxy.g2;
import app.realm.proxy.h1_2;
import app.realm.proxy.h2;
import app.realm.proxy.i1_2;
import app.realm.proxy.i2;
import app.realm.proxy.j1;
import app.realm.proxy.j2;
import app.realm.proxy.k1;
import c1.b.k2.c;
import c1.b.k2.h_2;
import c1.b.k2.n;
import c1.b.k2.o;
import c1.b.k2.p;
import app.realm.proxy.l0;
import app.realm.proxy.m1;
import app.realm.proxy.n1;
import app.realm.proxy.o1;
import app.realm.proxy.p1;
import app.realm.proxy.q0;
import app.realm.proxy.q1;
import app.realm.proxy.r1;
import app.realm.proxy.s0;
import app.realm.proxy.s1;
import app.realm.proxy.t0;
import app.realm.proxy.u0;
import app.realm.proxy.u1;
import app.realm.proxy.v0;
import app.realm.proxy.w0;
import app.realm.proxy.w1;
import app.realm.proxy.x0;
import app.realm.proxy.x1;
import app.realm.proxy.y;
import app.realm.proxy.y0_2;
import app.realm.proxy.y1;
import app.realm.proxy.z1;

import com.minolix.app.data.model.local.AuthorRealmData;
import com.minolix.app.data.model.local.BookDetailsRealmModel;
import com.minolix.app.data.model.local.BookRealmModel;
import com.minolix.app.data.model.local.CategoryRealmModel;
import com.minolix.app.data.model.local.ChapterRealmModel;
import com.minolix.app.data.model.local.LanguageRealmModel;
import com.minolix.app.data.model.local.NoteRealmModel;
import com.minolix.app.data.model.local.PodcastAuthorRealmData;
import com.minolix.app.data.model.local.PodcastCategoryRealmModel;
import com.minolix.app.data.model.local.PodcastDetailsRealmModel;
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel;
import com.minolix.app.data.model.local.PodcastRealmModel;
import com.minolix.app.data.model.local.RealmChaptersExtendedData;
import com.minolix.app.data.model.local.RealmUser;
import com.minolix.app.data.model.local.ReviewerRealmData;
import com.minolix.app.data.model.local.SampleRealmData;
import com.minolix.app.data.model.local.SavedBookRealmModel;
import com.minolix.app.data.model.local.player.RealmBookPlayerState;
import com.minolix.app.data.model.local.player.RealmEpisodePlayerState;
import com.minolix.app.data.model.local.player.RealmPlayedEpisode;
import com.minolix.app.data.model.local.player.RealmPlayerState;
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel;
import com.minolix.app.data.model.local.podcastnotes.EpisodeNoteRealmModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every override below branches over the same 23 classes that a_4 lists. Adding a model class
 * therefore means adding a branch to each of a, b, c, d, h, i, j and k and an entry to the static
 * set. Otherwise that class falls through to the else branch and reaches throw o.e(clazz).
 */
@RealmModule
public class DefaultRealmModuleMediator extends o {

    /**
     * Fixed set of the 23 model classes this module serves. It is wrapped with
     * Collections.unmodifiableSet, so an add or remove through it throws
     * UnsupportedOperationException, and f() hands out this very instance on every call.
     */
    public static final Set<Class<? extends f0>> a_4;
    static {
        // The initial capacity of 23 equals the number of add calls below. The order of the adds
        // has no effect on the result, because a HashSet keeps no insertion order.
        Set<Class<? extends f0>> modelClasses = new HashSet<Class<? extends f0>>(23);
        modelClasses.add(PodcastCategoryRealmModel.class);
        modelClasses.add(BookDetailsRealmModel.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(PodcastDetailsRealmModel.class);
        modelClasses.add(SavedBookRealmModel.class);
        modelClasses.add(LanguageRealmModel.class);
        modelClasses.add(PodcastAuthorRealmData.class);
        modelClasses.add(RealmChaptersExtendedData.class);
        modelClasses.add(CategoryRealmModel.class);
        modelClasses.add(PodcastRealmModel.class);
        modelClasses.add(EpisodeNoteRealmModel.class);
        modelClasses.add(RealmPlayedEpisode.class);
        modelClasses.add(RealmEpisodePlayerState.class);
        modelClasses.add(RealmBookPlayerState.class);
        modelClasses.add(RealmPlayerState.class);
        modelClasses.add(NoteRealmModel.class);
        modelClasses.add(ChapterRealmModel.class);
        modelClasses.add(ReviewerRealmData.class);
        modelClasses.add(AuthorRealmData.class);
        modelClasses.add(PlaylistsRealmModel.class);
        modelClasses.add(BookRealmModel.class);
        modelClasses.add(SampleRealmData.class);
        modelClasses.add(PodcastEpisodeRealmModel.class);
        // Only the unmodifiable view is stored. The local HashSet is not referenced after this
        // line, so the contents are fixed once class initialisation ends.
        a_4 = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the object that stands for obj inside realm, copying obj and every object it links
     * to when that is needed. With update set, a row whose id matches is rewritten instead of a
     * new row being created. cache maps each source object already handled in this operation to
     * its result, and flags is passed on to builders and nested copies. For instances of n the
     * branch is chosen from the superclass, so a managed and a plain instance of one model reach
     * the same branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends f0> E a(y realm, E obj, boolean update, Map<f0, n> cache, Set<c1.b.o> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<E> clazz = (obj instanceof n) ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // PodcastCategoryRealmModel and SavedBookRealmModel read their column info through realm.v
        // after calling its a(), then hand the whole copy to their class's static c method.
        if (clazz.equals(PodcastCategoryRealmModel.class)) {
            l0 schema = realm.v;
            schema.a();
            // clazz.cast checks the helper's result at run time. It throws ClassCastException if
            // the result is not a PodcastCategoryRealmModel, so a helper that returned the wrong
            // type fails here rather than at the caller.
            return (E) clazz.cast(g1_2.c(realm, (g1_2.a) schema.f.a(PodcastCategoryRealmModel.class), (PodcastCategoryRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(BookDetailsRealmModel.class)) {
            // BookDetailsRealmModel is copied inline in four stages. First come the managed-object
            // shortcut and the cache check. Then, when update is set, the id is looked up. Last,
            // either a builder rewrites every column of the matched row, or a new row is created
            // and its links and lists are filled afterwards.
            l0 schema = realm.v;
            schema.a();
            // The cast to s0.a assumes the column info registered for BookDetailsRealmModel has
            // that type. A mismatch throws ClassCastException here, before any row is touched.
            s0.a columnInfo = (s0.a) schema.f.a(BookDetailsRealmModel.class);
            // source is reassigned below, to the cached result, the object bound to the updated
            // row or the new managed object. Whatever it holds at the end is what the branch
            // returns.
            t0 source = (BookDetailsRealmModel) obj;
            OsObjectSchemaInfo schemaInfo = s0.g;
            // An object that already belongs to a realm is checked before anything else. One from
            // a realm whose n differs is rejected, and one whose realm has an equal o.c_3 is
            // returned untouched. Both outcomes skip the cache and all writes.
            if (source instanceof n) {
                n proxy = (n) source;
                if (proxy.a().d != null) {
                    a otherRealm = proxy.a().d;
                    // This is a reference comparison, so only the very same n object on both sides
                    // passes. The exception message reports the object as belonging to a Realm
                    // instance on another thread.
                    if (otherRealm.n != realm.n) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the o.c_3 values differ, the object falls through and is copied like an
                    // unmanaged one, including its nested objects.
                    if (otherRealm.o.c_3.equals(realm.o.c_3)) {
                        return (E) clazz.cast(source);
                    }
                }
            }
            // The per-thread context is fetched from the ThreadLocal a.u once and used by the
            // update path. The insert path fetches it again just before binding its new object.
            ThreadLocal threadContext = a.u;
            a.c objectContext = (a.c) threadContext.get();
            // A source already handled earlier in this operation returns its cached result and
            // nothing is written. For example, the same instance reached through two list fields
            // of a parent resolves here the second time.
            n cached = cache.get(source);
            if (cached != null) {
                source = (BookDetailsRealmModel) cached;
            } else {
                boolean updateExisting;
                t0 realmObject;
                // With update set, the id is searched in the column columnInfo.f. A result of -1
                // is treated as no match and sends the copy to the insert path, while update
                // itself stays true. Example: id "x" is absent, so rowIndex is -1, updateExisting
                // is false and realmObject is null.
                if (update) {
                    Table table = realm.v.f(BookDetailsRealmModel.class);
                    long rowIndex = table.b(columnInfo.f, source.realmGet$id());
                    if (rowIndex != -1L) {
                        // The try/finally pairs the context assignments with objectContext.a() on
                        // every exit, including an exception from table.k or from the constructor.
                        try {
                            UncheckedRow row = table.k(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            // new s0() takes no arguments, so the realm, the matched row, the
                            // column info, the false flag and the empty exclude list reach it only
                            // through this thread-local context. These five assignments must
                            // therefore come before the constructor call.
                            objectContext.a = realm;
                            objectContext.b = row;
                            objectContext.c = columnInfo;
                            objectContext.d = false;
                            objectContext.e = excludeFields;
                            // The new object is cached before any column is rewritten. Any later
                            // lookup of this source in the same cache therefore returns this
                            // object instead of starting a second copy.
                            realmObject = new s0();
                            ((Map) cache).put(source, realmObject);
                        } finally {
                            objectContext.a();
                        }
                        // updateExisting is true only when update was requested and a row with the
                        // id was found.
                        updateExisting = update;
                    } else {
                        // No row matched the id, so there is nothing to bind yet. The insert path
                        // further down creates the row.
                        updateExisting = false;
                        realmObject = null;
                    }
                } else {
                    // update is false here, so updateExisting is false as well.
                    updateExisting = update;
                    realmObject = null;
                }
                // Update path. Every column, including lists and links, is handed to one
                // OsObjectBuilder for the table, and builder.F() is called once all of them are
                // added. Nested objects are copied with update passed as true, whatever the caller
                // passed.
                if (updateExisting) {
                    Table table = realm.v.f(BookDetailsRealmModel.class);
                    // The builder is given the table, columnInfo.e and the caller's flags, so
                    // options such as CHECK_SAME_VALUES_BEFORE_SET reach the write.
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                    builder.y(columnInfo.f, source.realmGet$id());
                    builder.y(columnInfo.g, source.realmGet$title());
                    // A non-null categories list is rebuilt, item by item, into a new d0 of
                    // results. A null list is still passed to builder.r, as an empty d0, rather
                    // than being skipped.
                    d0<CategoryRealmModel> categoriesList = source.realmGet$categories();
                    if (categoriesList != null) {
                        d0 managedCategories = new d0<>();
                        for (int i = 0; i < categoriesList.size(); i++) {
                            CategoryRealmModel categoriesItem = categoriesList.get(i);
                            // Items are looked up in the cache by the source item itself. When the
                            // same CategoryRealmModel instance is listed twice, it is copied by
                            // w0.c once, and the earlier result is added for the second
                            // occurrence.
                            CategoryRealmModel cachedItem = (CategoryRealmModel) cache.get(categoriesItem);
                            if (cachedItem != null) {
                                managedCategories.add(cachedItem);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                // Column info for the child class is fetched for each item after
                                // realm.v.a(). w0.c receives the same cache and flags, so nested
                                // objects of the child share this operation's bookkeeping.
                                managedCategories.add(w0.c(realm, (w0.a) childSchema.f.a(CategoryRealmModel.class), categoriesItem, true, cache, flags));
                            }
                        }
                        // builder.r receives the complete list of results at once, after the loop,
                        // rather than one item at a time.
                        builder.r(columnInfo.h, managedCategories);
                    } else {
                        builder.r(columnInfo.h, new d0<CategoryRealmModel>());
                    }
                    // Each to-one link follows one rule. A null source gets
                    // OsObjectBuilder.nativeAddNull for its column, a cached source reuses its
                    // result, and any other source is copied with the child class's c method
                    // before being given to builder.m.
                    LanguageRealmModel languageObj = source.realmGet$language();
                    if (languageObj == null) {
                        OsObjectBuilder.nativeAddNull(builder.p, columnInfo.i);
                    } else {
                        LanguageRealmModel cachedLanguage = (LanguageRealmModel) cache.get(languageObj);
                        if (cachedLanguage != null) {
                            builder.m(columnInfo.i, cachedLanguage);
                        } else {
                            long languageColumn = columnInfo.i;
                            l0 childSchema = realm.v;
                            childSchema.a();
                            builder.m(languageColumn, a1_2.c(realm, (a1_2.a) childSchema.f.a(LanguageRealmModel.class), languageObj, true, cache, flags));
                        }
                    }
                    // authors and narrators share the element type and the helper q0.c, and both
                    // use this one cache. An AuthorRealmData that is both an author and a narrator
                    // is therefore copied once and referenced from both lists.
                    d0<AuthorRealmData> authorsList = source.realmGet$authors();
                    if (authorsList != null) {
                        d0 managedAuthors = new d0<>();
                        for (int i = 0; i < authorsList.size(); i++) {
                            AuthorRealmData authorsItem = authorsList.get(i);
                            AuthorRealmData cachedItem = (AuthorRealmData) cache.get(authorsItem);
                            if (cachedItem != null) {
                                managedAuthors.add(cachedItem);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedAuthors.add(q0.c(realm, (q0.a) childSchema.f.a(AuthorRealmData.class), authorsItem, true, cache, flags));
                            }
                        }
                        builder.r(columnInfo.j, managedAuthors);
                    } else {
                        builder.r(columnInfo.j, new d0<AuthorRealmData>());
                    }
                    // narrators is rebuilt under the same rule as authors, and a null list again
                    // becomes an empty d0.
                    d0<AuthorRealmData> narratorsList = source.realmGet$narrators();
                    if (narratorsList != null) {
                        d0 managedNarrators = new d0<>();
                        for (int i = 0; i < narratorsList.size(); i++) {
                            AuthorRealmData narratorsItem = narratorsList.get(i);
                            AuthorRealmData cachedItem = (AuthorRealmData) cache.get(narratorsItem);
                            if (cachedItem != null) {
                                managedNarrators.add(cachedItem);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedNarrators.add(q0.c(realm, (q0.a) childSchema.f.a(AuthorRealmData.class), narratorsItem, true, cache, flags));
                            }
                        }
                        builder.r(columnInfo.k, managedNarrators);
                    } else {
                        builder.r(columnInfo.k, new d0<AuthorRealmData>());
                    }
                    // publisher also resolves through q0.c and the shared cache. A publisher that
                    // also appears in authors or narrators maps to the same result.
                    AuthorRealmData publisherObj = source.realmGet$publisher();
                    if (publisherObj == null) {
                        OsObjectBuilder.nativeAddNull(builder.p, columnInfo.l);
                    } else {
                        AuthorRealmData cachedPublisher = (AuthorRealmData) cache.get(publisherObj);
                        if (cachedPublisher != null) {
                            builder.m(columnInfo.l, cachedPublisher);
                        } else {
                            long publisherColumn = columnInfo.l;
                            l0 childSchema = realm.v;
                            childSchema.a();
                            builder.m(publisherColumn, q0.c(realm, (q0.a) childSchema.f.a(AuthorRealmData.class), publisherObj, true, cache, flags));
                        }
                    }
                    builder.y(columnInfo.m, source.realmGet$coverUrl());
                    // sampleUrl, openingUrl and closingUrl are all SampleRealmData links copied by
                    // u1.c. One instance used for two or three of them is copied once, thanks to
                    // the cache.
                    SampleRealmData sampleUrlObj = source.realmGet$sampleUrl();
                    if (sampleUrlObj == null) {
                        OsObjectBuilder.nativeAddNull(builder.p, columnInfo.n);
                    } else {
                        SampleRealmData cachedSampleUrl = (SampleRealmData) cache.get(sampleUrlObj);
                        if (cachedSampleUrl != null) {
                            builder.m(columnInfo.n, cachedSampleUrl);
                        } else {
                            long sampleUrlColumn = columnInfo.n;
                            l0 childSchema = realm.v;
                            childSchema.a();
                            builder.m(sampleUrlColumn, u1.c(realm, (u1.a) childSchema.f.a(SampleRealmData.class), sampleUrlObj, true, cache, flags));
                        }
                    }
                    SampleRealmData openingUrlObj = source.realmGet$openingUrl();
                    if (openingUrlObj == null) {
                        OsObjectBuilder.nativeAddNull(builder.p, columnInfo.o);
                    } else {
                        SampleRealmData cachedOpeningUrl = (SampleRealmData) cache.get(openingUrlObj);
                        if (cachedOpeningUrl != null) {
                            builder.m(columnInfo.o, cachedOpeningUrl);
                        } else {
                            long openingUrlColumn = columnInfo.o;
                            l0 childSchema = realm.v;
                            childSchema.a();
                            builder.m(openingUrlColumn, u1.c(realm, (u1.a) childSchema.f.a(SampleRealmData.class), openingUrlObj, true, cache, flags));
                        }
                    }
                    SampleRealmData closingUrlObj = source.realmGet$closingUrl();
                    if (closingUrlObj == null) {
                        OsObjectBuilder.nativeAddNull(builder.p, columnInfo.p);
                    } else {
                        SampleRealmData cachedClosingUrl = (SampleRealmData) cache.get(closingUrlObj);
                        if (cachedClosingUrl != null) {
                            builder.m(columnInfo.p, cachedClosingUrl);
                        } else {
                            long closingUrlColumn = columnInfo.p;
                            l0 childSchema = realm.v;
                            childSchema.a();
                            builder.m(closingUrlColumn, u1.c(realm, (u1.a) childSchema.f.a(SampleRealmData.class), closingUrlObj, true, cache, flags));
                        }
                    }
                    // chapters goes through y0_2.c under the same list rule as categories, with an
                    // empty d0 standing in for a null list.
                    d0<ChapterRealmModel> chaptersList = source.realmGet$chapters();
                    if (chaptersList != null) {
                        d0 managedChapters = new d0<>();
                        for (int i = 0; i < chaptersList.size(); i++) {
                            ChapterRealmModel chaptersItem = chaptersList.get(i);
                            ChapterRealmModel cachedItem = (ChapterRealmModel) cache.get(chaptersItem);
                            if (cachedItem != null) {
                                managedChapters.add(cachedItem);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedChapters.add(y0_2.c(realm, (y0_2.a) childSchema.f.a(ChapterRealmModel.class), chaptersItem, true, cache, flags));
                            }
                        }
                        builder.r(columnInfo.q, managedChapters);
                    } else {
                        builder.r(columnInfo.q, new d0<ChapterRealmModel>());
                    }
                    // Scalar columns come last. As the bulk insert further down shows, description
                    // and isbn are Strings, duration and uploadDate are Numbers that may be null,
                    // price and rating are integral values, and the four flags are booleans. Each
                    // kind has its own builder method.
                    builder.y(columnInfo.r, source.realmGet$description());
                    builder.c(columnInfo.s, source.realmGet$duration());
                    builder.y(columnInfo.t, source.realmGet$isbn());
                    builder.f(columnInfo.u, source.realmGet$uploadDate());
                    builder.a(columnInfo.v, source.realmGet$isAddedToLib());
                    builder.a(columnInfo.w, source.realmGet$isAddedToWishlist());
                    builder.c(columnInfo.x, source.realmGet$price());
                    builder.c(columnInfo.y, source.realmGet$rating());
                    builder.a(columnInfo.z, source.realmGet$isLiked());
                    builder.a(columnInfo.A, source.realmGet$isFree());
                    // After builder.F(), the object created from the matched row is returned. The
                    // builder is not kept.
                    builder.F();
                    source = realmObject;
                } else {
                    // Insert path, taken when update is false or when no row had the id. A cache
                    // hit at this point still returns the earlier result without creating a row.
                    n existing = cache.get(source);
                    if (existing != null) {
                        source = (BookDetailsRealmModel) existing;
                    } else {
                        Table table = realm.v.f(BookDetailsRealmModel.class);
                        // Only scalar columns go into this builder. Links and lists are set
                        // afterwards through the new object's setters, once the object exists and
                        // is cached.
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                        builder.y(columnInfo.f, source.realmGet$id());
                        builder.y(columnInfo.g, source.realmGet$title());
                        builder.y(columnInfo.m, source.realmGet$coverUrl());
                        builder.y(columnInfo.r, source.realmGet$description());
                        builder.c(columnInfo.s, source.realmGet$duration());
                        builder.y(columnInfo.t, source.realmGet$isbn());
                        builder.f(columnInfo.u, source.realmGet$uploadDate());
                        builder.a(columnInfo.v, source.realmGet$isAddedToLib());
                        builder.a(columnInfo.w, source.realmGet$isAddedToWishlist());
                        builder.c(columnInfo.x, source.realmGet$price());
                        builder.c(columnInfo.y, source.realmGet$rating());
                        builder.a(columnInfo.z, source.realmGet$isLiked());
                        builder.a(columnInfo.A, source.realmGet$isFree());
                        // builder.D() yields the UncheckedRow that the new object is then bound to
                        // through the thread-local context.
                        UncheckedRow row = builder.D();
                        a.c newObjectContext = (a.c) threadContext.get();
                        // The column info for the new object comes from realm.r(), after calling
                        // its a(), not from realm.v as in the lookup above.
                        l0 managedSchema = realm.r();
                        managedSchema.a();
                        c newColumnInfo = managedSchema.f.a(BookDetailsRealmModel.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.a = realm;
                        newObjectContext.b = row;
                        newObjectContext.c = newColumnInfo;
                        newObjectContext.d = false;
                        newObjectContext.e = excludeFields;
                        // Construction follows the same order as on the update path: the context
                        // is filled first, then the no-argument constructor runs, then
                        // newObjectContext.a() is called.
                        s0 managedObject = new s0();
                        newObjectContext.a();
                        ((Map) cache).put(source, managedObject);
                        // The new object is already in the cache while the nested copies below run
                        // with that cache. A null categories list leaves the new object's list as
                        // created. A non-null one is cleared and refilled, so the result holds
                        // exactly the source's items in the source's order.
                        d0<CategoryRealmModel> categoriesList = source.realmGet$categories();
                        if (categoriesList != null) {
                            d0<CategoryRealmModel> managedCategories = managedObject.realmGet$categories();
                            managedCategories.clear();
                            for (int i = 0; i < categoriesList.size(); i++) {
                                CategoryRealmModel categoriesItem = categoriesList.get(i);
                                CategoryRealmModel cachedItem = (CategoryRealmModel) cache.get(categoriesItem);
                                if (cachedItem != null) {
                                    managedCategories.add(cachedItem);
                                } else {
                                    l0 childSchema = realm.v;
                                    childSchema.a();
                                    // Nested copies here receive the caller's update flag, not
                                    // true. If update was set but no row matched the id, that flag
                                    // is still true. The children are then copied in update mode
                                    // while this parent row is newly inserted.
                                    managedCategories.add(w0.c(realm, (w0.a) childSchema.f.a(CategoryRealmModel.class), categoriesItem, update, cache, flags));
                                }
                            }
                        }
                        // A null link is written explicitly with realmSet$language(null) instead
                        // of being left unset.
                        LanguageRealmModel languageObj = source.realmGet$language();
                        if (languageObj == null) {
                            managedObject.realmSet$language(null);
                        } else {
                            LanguageRealmModel cachedLanguage = (LanguageRealmModel) cache.get(languageObj);
                            if (cachedLanguage != null) {
                                managedObject.realmSet$language(cachedLanguage);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedObject.realmSet$language(a1_2.c(realm, (a1_2.a) childSchema.f.a(LanguageRealmModel.class), languageObj, update, cache, flags));
                            }
                        }
                        // authors, narrators, publisher, the three SampleRealmData links and
                        // chapters follow the same two rules. A non-null list is cleared, then
                        // refilled. A link is set to null, to the cached result or to a fresh copy
                        // made with the caller's update flag.
                        d0<AuthorRealmData> authorsList = source.realmGet$authors();
                        if (authorsList != null) {
                            d0<AuthorRealmData> managedAuthors = managedObject.realmGet$authors();
                            managedAuthors.clear();
                            for (int i = 0; i < authorsList.size(); i++) {
                                AuthorRealmData authorsItem = authorsList.get(i);
                                AuthorRealmData cachedItem = (AuthorRealmData) cache.get(authorsItem);
                                if (cachedItem != null) {
                                    managedAuthors.add(cachedItem);
                                } else {
                                    l0 childSchema = realm.v;
                                    childSchema.a();
                                    managedAuthors.add(q0.c(realm, (q0.a) childSchema.f.a(AuthorRealmData.class), authorsItem, update, cache, flags));
                                }
                            }
                        }
                        // narrators is cleared and refilled on its own. A source whose narrators
                        // equal its authors still gets two separate lists that hold the same
                        // copied objects.
                        d0<AuthorRealmData> narratorsList = source.realmGet$narrators();
                        if (narratorsList != null) {
                            d0<AuthorRealmData> managedNarrators = managedObject.realmGet$narrators();
                            managedNarrators.clear();
                            for (int i = 0; i < narratorsList.size(); i++) {
                                AuthorRealmData narratorsItem = narratorsList.get(i);
                                AuthorRealmData cachedItem = (AuthorRealmData) cache.get(narratorsItem);
                                if (cachedItem != null) {
                                    managedNarrators.add(cachedItem);
                                } else {
                                    l0 childSchema = realm.v;
                                    childSchema.a();
                                    managedNarrators.add(q0.c(realm, (q0.a) childSchema.f.a(AuthorRealmData.class), narratorsItem, update, cache, flags));
                                }
                            }
                        }
                        // The publisher copy goes through q0.c like the list items, so a publisher
                        // already copied as an author is found in the cache.
                        AuthorRealmData publisherObj = source.realmGet$publisher();
                        if (publisherObj == null) {
                            managedObject.realmSet$publisher(null);
                        } else {
                            AuthorRealmData cachedPublisher = (AuthorRealmData) cache.get(publisherObj);
                            if (cachedPublisher != null) {
                                managedObject.realmSet$publisher(cachedPublisher);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedObject.realmSet$publisher(q0.c(realm, (q0.a) childSchema.f.a(AuthorRealmData.class), publisherObj, update, cache, flags));
                            }
                        }
                        // The three SampleRealmData links are resolved one after another. The
                        // cache is already filled by earlier links when later ones are reached.
                        SampleRealmData sampleUrlObj = source.realmGet$sampleUrl();
                        if (sampleUrlObj == null) {
                            managedObject.realmSet$sampleUrl(null);
                        } else {
                            SampleRealmData cachedSampleUrl = (SampleRealmData) cache.get(sampleUrlObj);
                            if (cachedSampleUrl != null) {
                                managedObject.realmSet$sampleUrl(cachedSampleUrl);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedObject.realmSet$sampleUrl(u1.c(realm, (u1.a) childSchema.f.a(SampleRealmData.class), sampleUrlObj, update, cache, flags));
                            }
                        }
                        SampleRealmData openingUrlObj = source.realmGet$openingUrl();
                        if (openingUrlObj == null) {
                            managedObject.realmSet$openingUrl(null);
                        } else {
                            SampleRealmData cachedOpeningUrl = (SampleRealmData) cache.get(openingUrlObj);
                            if (cachedOpeningUrl != null) {
                                managedObject.realmSet$openingUrl(cachedOpeningUrl);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedObject.realmSet$openingUrl(u1.c(realm, (u1.a) childSchema.f.a(SampleRealmData.class), openingUrlObj, update, cache, flags));
                            }
                        }
                        SampleRealmData closingUrlObj = source.realmGet$closingUrl();
                        if (closingUrlObj == null) {
                            managedObject.realmSet$closingUrl(null);
                        } else {
                            SampleRealmData cachedClosingUrl = (SampleRealmData) cache.get(closingUrlObj);
                            if (cachedClosingUrl != null) {
                                managedObject.realmSet$closingUrl(cachedClosingUrl);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedObject.realmSet$closingUrl(u1.c(realm, (u1.a) childSchema.f.a(SampleRealmData.class), closingUrlObj, update, cache, flags));
                            }
                        }
                        // chapters is the last field filled. A null source list leaves the new
                        // object's chapters list as created.
                        d0<ChapterRealmModel> chaptersList = source.realmGet$chapters();
                        if (chaptersList != null) {
                            d0<ChapterRealmModel> managedChapters = managedObject.realmGet$chapters();
                            managedChapters.clear();
                            for (int i = 0; i < chaptersList.size(); i++) {
                                ChapterRealmModel chaptersItem = chaptersList.get(i);
                                ChapterRealmModel cachedItem = (ChapterRealmModel) cache.get(chaptersItem);
                                if (cachedItem != null) {
                                    managedChapters.add(cachedItem);
                                } else {
                                    l0 childSchema = realm.v;
                                    childSchema.a();
                                    managedChapters.add(y0_2.c(realm, (y0_2.a) childSchema.f.a(ChapterRealmModel.class), chaptersItem, update, cache, flags));
                                }
                            }
                        }
                        // Returning managedObject instead of the original obj gives the caller the
                        // object bound to the new row.
                        source = managedObject;
                    }
                }
            }
            // source now holds one of four things: the original (already in the target realm), the
            // cached result, the object for the updated row, or the one for the new row.
            return (E) clazz.cast(source);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is written with raw static calls on a native builder pointer instead of an
            // OsObjectBuilder instance. Its four columns are all strings, each written as a string
            // or as a null.
            l0 schema = realm.v;
            schema.a();
            q1.a columnInfo = (q1.a) schema.f.a(RealmUser.class);
            RealmUser source = (RealmUser) obj;
            // The column info is cast to q1.a. Its fields f, g, h and i are the column numbers for
            // id, email, firstName and lastName, as the writes below show.
            OsObjectSchemaInfo schemaInfo = q1.c;
            RealmUser realmObject;
            // This is the same managed-object shortcut as in the branch above, except that the
            // result is returned through realmObject.
            if (source instanceof n) {
                n proxy = (n) source;
                if (proxy.a().d != null) {
                    a otherRealm = proxy.a().d;
                    if (otherRealm.n != realm.n) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.o.c_3.equals(realm.o.c_3)) {
                        realmObject = source;
                        return (E) clazz.cast(realmObject);
                    }
                }
            }
            // The context read here is used only if a row with the id is found. The insert path
            // fetches it again.
            ThreadLocal threadContext = a.u;
            a.c objectContext = (a.c) threadContext.get();
            // A cached source returns its earlier result and skips every write.
            n cached = cache.get(source);
            if (cached != null) {
                source = (RealmUser) cached;
                realmObject = source;
            } else {
                // Unlike the BookDetailsRealmModel branch, update itself is reset to false when no
                // row has the id, so the later test on update sends the object to the insert path.
                // Example: update is true and id "u1" is absent, so update becomes false and a row
                // is inserted.
                if (update) {
                    Table table = realm.v.f(RealmUser.class);
                    long rowIndex = table.b(columnInfo.f, source.realmGet$id());
                    if (rowIndex == -1L) {
                        update = false;
                        realmObject = null;
                    } else {
                        // The object for the found row is built and cached inside a try whose
                        // finally always calls objectContext.a().
                        try {
                            UncheckedRow row = table.k(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.a = realm;
                            objectContext.b = row;
                            objectContext.c = columnInfo;
                            objectContext.d = false;
                            objectContext.e = excludeFields;
                            realmObject = new q1();
                            ((Map) cache).put(source, realmObject);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    realmObject = null;
                }
                // Update path. Column values are collected in a native builder, and
                // nativeCreateOrUpdate is called with true and with the result of testing flags
                // for CHECK_SAME_VALUES_BEFORE_SET.
                if (update) {
                    Table table = realm.v.f(RealmUser.class);
                    long columnCount = columnInfo.e;
                    // The shared-realm and table pointers are read before building, because the
                    // static native calls below take raw pointers rather than objects.
                    long sharedRealmPtr = table.p.getNativePtr();
                    long tableNativePtr = table.n;
                    // The builder is native memory from nativeCreateBuilder, sized columnInfo.e
                    // plus one. Every exit from this block must reach nativeDestroyBuilder.
                    long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnCount + 1L);
                    boolean checkSameValues = flags.contains(c1.b.o.CHECK_SAME_VALUES_BEFORE_SET);
                    long idColumn = columnInfo.f;
                    String id = source.realmGet$id();
                    // Each nullable string needs its own branch: nativeAddNull for null and
                    // nativeAddString otherwise. A null in any of the four fields is stored as
                    // null.
                    if (id == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                    }
                    long emailColumn = columnInfo.g;
                    String email = source.realmGet$email();
                    if (email == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, emailColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, emailColumn, email);
                    }
                    long firstNameColumn = columnInfo.h;
                    String firstName = source.realmGet$firstName();
                    if (firstName == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, firstNameColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, firstNameColumn, firstName);
                    }
                    long lastNameColumn = columnInfo.i;
                    String lastName = source.realmGet$lastName();
                    if (lastName == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, lastNameColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, lastNameColumn, lastName);
                    }
                    // The finally releases the native builder even when nativeCreateOrUpdate
                    // throws, so the pointer cannot leak on a failed write.
                    try {
                        // The value returned by nativeCreateOrUpdate is ignored here. The object
                        // already created and cached for the found row is the result.
                        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValues);
                    } finally {
                        // Once nativeDestroyBuilder has run, builderPtr must not be passed to any
                        // native call again.
                        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                    }
                } else {
                    // Insert path. A second cache check returns an existing result before any
                    // native builder is created.
                    n existing = cache.get(source);
                    if (existing == null) {
                        Table table = realm.v.f(RealmUser.class);
                        long columnCount = columnInfo.e;
                        OsSharedRealm sharedRealm = table.p;
                        long sharedRealmPtr = sharedRealm.getNativePtr();
                        long tableNativePtr = table.n;
                        // The insert path allocates its own native builder of the same size, again
                        // released in a finally.
                        long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnCount + 1L);
                        // nativeContext is captured so that the row pointer returned by
                        // nativeCreateOrUpdate can be wrapped in an UncheckedRow together with the
                        // table.
                        h_2 nativeContext = sharedRealm.context;
                        flags.contains(c1.b.o.CHECK_SAME_VALUES_BEFORE_SET);
                        long idColumn = columnInfo.f;
                        String id = source.realmGet$id();
                        if (id == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                        }
                        long emailColumn = columnInfo.g;
                        String email = source.realmGet$email();
                        if (email == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, emailColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, emailColumn, email);
                        }
                        long firstNameColumn = columnInfo.h;
                        String firstName = source.realmGet$firstName();
                        if (firstName == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, firstNameColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, firstNameColumn, firstName);
                        }
                        long lastNameColumn = columnInfo.i;
                        String lastName = source.realmGet$lastName();
                        if (lastName == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, lastNameColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, lastNameColumn, lastName);
                        }
                        UncheckedRow row;
                        try {
                            // The argument that the update path passes as true is false here, and
                            // the same-value check is passed as false regardless of flags.
                            long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr,
                                    builderPtr, false, false);
                            row = new UncheckedRow(nativeContext, table, rowPtr);
                        } finally {
                            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                        }
                        // Binding follows the insert pattern of the other branches: the
                        // thread-local context is filled, q1 is constructed, a() is called, and
                        // then the result is cached against source.
                        a.c newObjectContext = (a.c) threadContext.get();
                        l0 managedSchema = realm.r();
                        managedSchema.a();
                        c newColumnInfo = managedSchema.f.a(RealmUser.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.a = realm;
                        newObjectContext.b = row;
                        newObjectContext.c = newColumnInfo;
                        newObjectContext.d = false;
                        newObjectContext.e = excludeFields;
                        realmObject = new q1();
                        newObjectContext.a();
                        ((Map) cache).put(source, realmObject);
                    } else {
                        // A cache entry found on this second check becomes the result, and nothing
                        // is written.
                        source = (RealmUser) existing;
                        realmObject = source;
                    }
                }
            }
            // Every path through this branch gives realmObject a non-null object before this
            // return: the original, the cached object, or the object bound to the found or new
            // row.
            return (E) clazz.cast(realmObject);
        } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
            // PodcastDetailsRealmModel follows the BookDetailsRealmModel pattern with fewer
            // fields: two lists (authors, categories), one link (language) and four scalar
            // columns.
            l0 schema = realm.v;
            schema.a();
            i1_2.a columnInfo = (i1_2.a) schema.f.a(PodcastDetailsRealmModel.class);
            j1 source = (PodcastDetailsRealmModel) obj;
            OsObjectSchemaInfo schemaInfo = i1_2.e;
            if (source instanceof n) {
                n proxy = (n) source;
                if (proxy.a().d != null) {
                    a otherRealm = proxy.a().d;
                    if (otherRealm.n != realm.n) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.o.c_3.equals(realm.o.c_3)) {
                        return (E) clazz.cast(source);
                    }
                }
            }
            // The per-thread context fetched here serves only the update path. The insert path
            // fetches it again before binding.
            ThreadLocal threadContext = a.u;
            a.c objectContext = (a.c) threadContext.get();
            n cached = cache.get(source);
            if (cached != null) {
                source = (PodcastDetailsRealmModel) cached;
            } else {
                boolean updateExisting;
                j1 realmObject;
                // The id is looked up only when update is set. A result of -1 sends the copy to
                // the insert path with update still true, so the children are then copied in
                // update mode.
                if (update) {
                    Table table = realm.v.f(PodcastDetailsRealmModel.class);
                    long rowIndex = table.b(columnInfo.f, source.realmGet$id());
                    if (rowIndex != -1L) {
                        try {
                            UncheckedRow row = table.k(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.a = realm;
                            objectContext.b = row;
                            objectContext.c = columnInfo;
                            objectContext.d = false;
                            objectContext.e = excludeFields;
                            realmObject = new i1_2();
                            ((Map) cache).put(source, realmObject);
                        } finally {
                            objectContext.a();
                        }
                        updateExisting = update;
                    } else {
                        updateExisting = false;
                        realmObject = null;
                    }
                } else {
                    updateExisting = update;
                    realmObject = null;
                }
                // Update path. All columns go into one OsObjectBuilder, nested objects are copied
                // with update set to true, and builder.F() is called at the end.
                if (updateExisting) {
                    Table table = realm.v.f(PodcastDetailsRealmModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                    builder.y(columnInfo.f, source.realmGet$id());
                    builder.y(columnInfo.g, source.realmGet$title());
                    builder.y(columnInfo.h, source.realmGet$coverUrl());
                    builder.y(columnInfo.i, source.realmGet$description());
                    // authors items are PodcastAuthorRealmData copied through e1_2.c. A null list
                    // is replaced by an empty d0 for builder.r.
                    d0<PodcastAuthorRealmData> authorsList = source.realmGet$authors();
                    if (authorsList != null) {
                        d0 managedAuthors = new d0<>();
                        for (int i = 0; i < authorsList.size(); i++) {
                            PodcastAuthorRealmData authorsItem = authorsList.get(i);
                            PodcastAuthorRealmData cachedItem = (PodcastAuthorRealmData) cache.get(authorsItem);
                            if (cachedItem != null) {
                                managedAuthors.add(cachedItem);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedAuthors.add(e1_2.c(realm, (e1_2.a) childSchema.f.a(PodcastAuthorRealmData.class), authorsItem, true, cache, flags));
                            }
                        }
                        builder.r(columnInfo.j, managedAuthors);
                    } else {
                        builder.r(columnInfo.j, new d0<PodcastAuthorRealmData>());
                    }
                    // categories items go through g1_2.c, the same helper that copies a top-level
                    // PodcastCategoryRealmModel in the first branch.
                    d0<PodcastCategoryRealmModel> categoriesList = source.realmGet$categories();
                    if (categoriesList != null) {
                        d0 managedCategories = new d0<>();
                        for (int i = 0; i < categoriesList.size(); i++) {
                            PodcastCategoryRealmModel categoriesItem = categoriesList.get(i);
                            PodcastCategoryRealmModel cachedItem = (PodcastCategoryRealmModel) cache.get(categoriesItem);
                            if (cachedItem != null) {
                                managedCategories.add(cachedItem);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedCategories.add(g1_2.c(realm, (g1_2.a) childSchema.f.a(PodcastCategoryRealmModel.class), categoriesItem, true, cache, flags));
                            }
                        }
                        builder.r(columnInfo.k, managedCategories);
                    } else {
                        builder.r(columnInfo.k, new d0<PodcastCategoryRealmModel>());
                    }
                    // A null language writes a null for its column, a cached one is reused, and
                    // any other is copied through a1_2.c.
                    LanguageRealmModel languageObj = source.realmGet$language();
                    if (languageObj == null) {
                        OsObjectBuilder.nativeAddNull(builder.p, columnInfo.l);
                    } else {
                        LanguageRealmModel cachedLanguage = (LanguageRealmModel) cache.get(languageObj);
                        if (cachedLanguage != null) {
                            builder.m(columnInfo.l, cachedLanguage);
                        } else {
                            long languageColumn = columnInfo.l;
                            l0 childSchema = realm.v;
                            childSchema.a();
                            builder.m(languageColumn, a1_2.c(realm, (a1_2.a) childSchema.f.a(LanguageRealmModel.class), languageObj, true, cache, flags));
                        }
                    }
                    // numberOfEpisodes and totalLikes are integral values, and isSubscribed and
                    // isLiked are booleans. All four are written without null checks.
                    builder.c(columnInfo.m, source.realmGet$numberOfEpisodes());
                    builder.a(columnInfo.n, source.realmGet$isSubscribed());
                    builder.a(columnInfo.o, source.realmGet$isLiked());
                    builder.c(columnInfo.p, source.realmGet$totalLikes());
                    // After F() the object bound to the matched row is returned in place of the
                    // source.
                    builder.F();
                    source = realmObject;
                } else {
                    n existing = cache.get(source);
                    if (existing != null) {
                        source = (PodcastDetailsRealmModel) existing;
                    } else {
                        // Insert path. Only the scalar columns go into the builder, and the lists
                        // and the link are set on the new object afterwards.
                        Table table = realm.v.f(PodcastDetailsRealmModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                        builder.y(columnInfo.f, source.realmGet$id());
                        builder.y(columnInfo.g, source.realmGet$title());
                        builder.y(columnInfo.h, source.realmGet$coverUrl());
                        builder.y(columnInfo.i, source.realmGet$description());
                        builder.c(columnInfo.m, source.realmGet$numberOfEpisodes());
                        builder.a(columnInfo.n, source.realmGet$isSubscribed());
                        builder.a(columnInfo.o, source.realmGet$isLiked());
                        builder.c(columnInfo.p, source.realmGet$totalLikes());
                        // The UncheckedRow from builder.D() is bound to a new i1_2 through the
                        // thread-local context fetched just below.
                        UncheckedRow row = builder.D();
                        a.c newObjectContext = (a.c) threadContext.get();
                        l0 managedSchema = realm.r();
                        managedSchema.a();
                        c newColumnInfo = managedSchema.f.a(PodcastDetailsRealmModel.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.a = realm;
                        newObjectContext.b = row;
                        newObjectContext.c = newColumnInfo;
                        newObjectContext.d = false;
                        newObjectContext.e = excludeFields;
                        i1_2 managedObject = new i1_2();
                        // Construction happens between filling the context and calling
                        // newObjectContext.a(), the same order the other branches use.
                        newObjectContext.a();
                        ((Map) cache).put(source, managedObject);
                        // The lists and the link are filled after the new object is cached. Each
                        // non-null list is cleared first, and nested copies receive the caller's
                        // update flag.
                        d0<PodcastAuthorRealmData> authorsList = source.realmGet$authors();
                        if (authorsList != null) {
                            d0<PodcastAuthorRealmData> managedAuthors = managedObject.realmGet$authors();
                            managedAuthors.clear();
                            for (int i = 0; i < authorsList.size(); i++) {
                                PodcastAuthorRealmData authorsItem = authorsList.get(i);
                                PodcastAuthorRealmData cachedItem = (PodcastAuthorRealmData) cache.get(authorsItem);
                                if (cachedItem != null) {
                                    managedAuthors.add(cachedItem);
                                } else {
                                    l0 childSchema = realm.v;
                                    childSchema.a();
                                    managedAuthors.add(e1_2.c(realm, (e1_2.a) childSchema.f.a(PodcastAuthorRealmData.class), authorsItem, update, cache, flags));
                                }
                            }
                        }
                        d0<PodcastCategoryRealmModel> categoriesList = source.realmGet$categories();
                        if (categoriesList != null) {
                            d0<PodcastCategoryRealmModel> managedCategories = managedObject.realmGet$categories();
                            managedCategories.clear();
                            for (int i = 0; i < categoriesList.size(); i++) {
                                PodcastCategoryRealmModel categoriesItem = categoriesList.get(i);
                                PodcastCategoryRealmModel cachedItem = (PodcastCategoryRealmModel) cache.get(categoriesItem);
                                if (cachedItem != null) {
                                    managedCategories.add(cachedItem);
                                } else {
                                    l0 childSchema = realm.v;
                                    childSchema.a();
                                    managedCategories.add(g1_2.c(realm, (g1_2.a) childSchema.f.a(PodcastCategoryRealmModel.class), categoriesItem, update, cache, flags));
                                }
                            }
                        }
                        // A null language is written as a null link on the new object. A non-null
                        // one is taken from the cache or copied through a1_2.c.
                        LanguageRealmModel languageObj = source.realmGet$language();
                        if (languageObj == null) {
                            managedObject.realmSet$language(null);
                        } else {
                            LanguageRealmModel cachedLanguage = (LanguageRealmModel) cache.get(languageObj);
                            if (cachedLanguage != null) {
                                managedObject.realmSet$language(cachedLanguage);
                            } else {
                                l0 childSchema = realm.v;
                                childSchema.a();
                                managedObject.realmSet$language(a1_2.c(realm, (a1_2.a) childSchema.f.a(LanguageRealmModel.class), languageObj, update, cache, flags));
                            }
                        }
                        // The new managed object replaces the source as the value returned.
                        source = managedObject;
                    }
                }
            }
            return (E) clazz.cast(source);
        } else if (clazz.equals(SavedBookRealmModel.class)) {
            // SavedBookRealmModel is delegated whole to w1.c, with its column info fetched through
            // realm.v.
            l0 schema = realm.v;
            schema.a();
            return (E) clazz.cast(w1.c(realm, (w1.a) schema.f.a(SavedBookRealmModel.class), (SavedBookRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(LanguageRealmModel.class)) {
            // LanguageRealmModel and PodcastAuthorRealmData get their column info from
            // realm.v.c(...), while the delegated classes from RealmChaptersExtendedData on use
            // realm.r().c(...). Each result is cast to that class's a type before the call.
            return (E) clazz.cast(a1_2.c(realm, (a1_2.a) realm.v.c(LanguageRealmModel.class), (LanguageRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(PodcastAuthorRealmData.class)) {
            return (E) clazz.cast(e1_2.c(realm, (e1_2.a) realm.v.c(PodcastAuthorRealmData.class), (PodcastAuthorRealmData) obj, update, cache, flags));
        } else if (clazz.equals(RealmChaptersExtendedData.class)) {
            // From here on every class is delegated whole. Each helper receives the caller's
            // update flag, cache and flags unchanged.
            return (E) clazz.cast(o1.c(realm, (o1.a) realm.r().c(RealmChaptersExtendedData.class), (RealmChaptersExtendedData) obj, update, cache, flags));
        } else if (clazz.equals(CategoryRealmModel.class)) {
            // CategoryRealmModel uses w0.c, the same helper the BookDetailsRealmModel branch calls
            // for each category item.
            return (E) clazz.cast(w0.c(realm, (w0.a) realm.r().c(CategoryRealmModel.class), (CategoryRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(PodcastRealmModel.class)) {
            return (E) clazz.cast(m1.c(realm, (m1.a) realm.r().c(PodcastRealmModel.class), (PodcastRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
            return (E) clazz.cast(i2.c(realm, (i2.a) realm.r().c(EpisodeNoteRealmModel.class), (EpisodeNoteRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmPlayedEpisode.class)) {
            return (E) clazz.cast(c2.c(realm, (c2.a) realm.r().c(RealmPlayedEpisode.class), (RealmPlayedEpisode) obj, update, cache, flags));
        } else if (clazz.equals(RealmEpisodePlayerState.class)) {
            return (E) clazz.cast(a2.c(realm, (a2.a) realm.r().c(RealmEpisodePlayerState.class), (RealmEpisodePlayerState) obj, update, cache, flags));
        } else if (clazz.equals(RealmBookPlayerState.class)) {
            return (E) clazz.cast(y1.c(realm, (y1.a) realm.r().c(RealmBookPlayerState.class), (RealmBookPlayerState) obj, update, cache, flags));
        } else if (clazz.equals(RealmPlayerState.class)) {
            // RealmPlayerState uses e2.c. The two player-state classes above link to
            // RealmPlayerState, but their copies run entirely inside a2.c and y1.c.
            return (E) clazz.cast(e2.c(realm, (e2.a) realm.r().c(RealmPlayerState.class), (RealmPlayerState) obj, update, cache, flags));
        } else if (clazz.equals(NoteRealmModel.class)) {
            return (E) clazz.cast(c1_2.c(realm, (c1_2.a) realm.r().c(NoteRealmModel.class), (NoteRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(ChapterRealmModel.class)) {
            return (E) clazz.cast(y0_2.c(realm, (y0_2.a) realm.r().c(ChapterRealmModel.class), (ChapterRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(ReviewerRealmData.class)) {
            return (E) clazz.cast(s1.c(realm, (s1.a) realm.r().c(ReviewerRealmData.class), (ReviewerRealmData) obj, update, cache, flags));
        } else if (clazz.equals(AuthorRealmData.class)) {
            return (E) clazz.cast(q0.c(realm, (q0.a) realm.r().c(AuthorRealmData.class), (AuthorRealmData) obj, update, cache, flags));
        } else if (clazz.equals(PlaylistsRealmModel.class)) {
            return (E) clazz.cast(g2.c(realm, (g2.a) realm.r().c(PlaylistsRealmModel.class), (PlaylistsRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(BookRealmModel.class)) {
            return (E) clazz.cast(u0.c(realm, (u0.a) realm.r().c(BookRealmModel.class), (BookRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(SampleRealmData.class)) {
            return (E) clazz.cast(u1.c(realm, (u1.a) realm.r().c(SampleRealmData.class), (SampleRealmData) obj, update, cache, flags));
        } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
            return (E) clazz.cast(k1.c(realm, (k1.a) realm.r().c(PodcastEpisodeRealmModel.class), (PodcastEpisodeRealmModel) obj, update, cache, flags));
        } else {
            // Only a class outside the 23 reaches here. The exception built by o.e is thrown, so
            // nothing is copied.
            throw o.e(clazz);
        }
    }

    /**
     * Creates a fresh column-info object, of the class's a type, from osSchemaInfo. Nothing is
     * cached here, so two calls for one class return two separate instances.
     */
    @Override
    public c b(Class<? extends f0> clazz, OsSchemaInfo osSchemaInfo) {
        // The null check comes before any equals call, so a null class fails with this message
        // rather than with a bare NullPointerException from clazz.equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(PodcastCategoryRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = g1_2.c;
            // Each branch reads its class's OsObjectSchemaInfo static into a local, then
            // constructs the matching a type from the osSchemaInfo argument.
            return new g1_2.a(osSchemaInfo);
        } else if (clazz.equals(BookDetailsRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = s0.g;
            return new s0.a(osSchemaInfo);
        } else if (clazz.equals(RealmUser.class)) {
            OsObjectSchemaInfo schemaInfo = q1.c;
            return new q1.a(osSchemaInfo);
        } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = i1_2.e;
            return new i1_2.a(osSchemaInfo);
        } else if (clazz.equals(SavedBookRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = w1.c;
            return new w1.a(osSchemaInfo);
        } else if (clazz.equals(LanguageRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = a1_2.c;
            return new a1_2.a(osSchemaInfo);
        } else if (clazz.equals(PodcastAuthorRealmData.class)) {
            OsObjectSchemaInfo schemaInfo = e1_2.c;
            return new e1_2.a(osSchemaInfo);
        } else if (clazz.equals(RealmChaptersExtendedData.class)) {
            OsObjectSchemaInfo schemaInfo = o1.c;
            return new o1.a(osSchemaInfo);
        } else if (clazz.equals(CategoryRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = w0.c;
            return new w0.a(osSchemaInfo);
        } else if (clazz.equals(PodcastRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = m1.d;
            return new m1.a(osSchemaInfo);
        } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = i2.c;
            return new i2.a(osSchemaInfo);
        } else if (clazz.equals(RealmPlayedEpisode.class)) {
            OsObjectSchemaInfo schemaInfo = c2.c;
            return new c2.a(osSchemaInfo);
        } else if (clazz.equals(RealmEpisodePlayerState.class)) {
            OsObjectSchemaInfo schemaInfo = a2.c;
            return new a2.a(osSchemaInfo);
        } else if (clazz.equals(RealmBookPlayerState.class)) {
            OsObjectSchemaInfo schemaInfo = y1.c;
            return new y1.a(osSchemaInfo);
        } else if (clazz.equals(RealmPlayerState.class)) {
            OsObjectSchemaInfo schemaInfo = e2.c;
            return new e2.a(osSchemaInfo);
        } else if (clazz.equals(NoteRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = c1_2.c;
            return new c1_2.a(osSchemaInfo);
        } else if (clazz.equals(ChapterRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = y0_2.c;
            return new y0_2.a(osSchemaInfo);
        } else if (clazz.equals(ReviewerRealmData.class)) {
            OsObjectSchemaInfo schemaInfo = s1.c;
            return new s1.a(osSchemaInfo);
        } else if (clazz.equals(AuthorRealmData.class)) {
            OsObjectSchemaInfo schemaInfo = q0.c;
            return new q0.a(osSchemaInfo);
        } else if (clazz.equals(PlaylistsRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = g2.d;
            return new g2.a(osSchemaInfo);
        } else if (clazz.equals(BookRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = u0.e;
            return new u0.a(osSchemaInfo);
        } else if (clazz.equals(SampleRealmData.class)) {
            OsObjectSchemaInfo schemaInfo = u1.c;
            return new u1.a(osSchemaInfo);
        } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
            OsObjectSchemaInfo schemaInfo = k1.e;
            return new k1.a(osSchemaInfo);
        } else {
            // An unregistered class gets the exception from o.e instead of a column-info object.
            throw o.e(clazz);
        }
    }

    /**
     * Returns a plain, unmanaged copy of realmObject: a new instance of the model class filled
     * from the source's getters. maxDepth limits how far lists are followed. cache is keyed by
     * source object and holds an n.a entry pairing an int with the copy, so an object reached
     * twice shares one copy.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends f0> E c(E realmObject, int maxDepth, Map<f0, n.a<f0>> cache) {
        // This cast is correct because realmObject is always a proxy generated for the model class
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Stays null when maxDepth is negative
        Object detached = null;

        // Delegated classes pass 0 as the int that this method stores for its own entries, plus
        // the caller's maxDepth and cache.
        if (clazz.equals(PodcastCategoryRealmModel.class)) {
            return (E) clazz.cast(g1_2.d((PodcastCategoryRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookDetailsRealmModel.class)) {
            // BookDetailsRealmModel is copied inline: scalars directly, to-one links through their
            // class's d method, and lists element by element unless maxDepth is 0.
            t0 source = (BookDetailsRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = s0.g;
            // Any maxDepth of 0 or more enters this block. At 0, the id, title, scalars and to-one
            // links are still copied, and only the list fields are set to null.
            if (maxDepth >= 0) {
                // An entry's field a holds an int and field b the copy. This method always stores
                // 0 and compares a against 0.
                n.a cachedData = cache.get(source);
                BookDetailsRealmModel copy;
                // A new copy is cached before its fields are filled, so the cache already holds it
                // while the nested d calls below run with that cache.
                if (cachedData == null) {
                    copy = new BookDetailsRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                } else {
                    // An existing entry whose a is 0 or less is returned as stored. One above 0 is
                    // reused, refilled and has its a lowered to 0. Example: an entry stored with 1
                    // by an earlier nested call gives 1 > 0, so the same copy object is filled
                    // again here.
                    if (cachedData.a <= 0) {
                        detached = (BookDetailsRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (BookDetailsRealmModel) cachedData.b;
                    // The entry is lowered before refilling. A later lookup of this source during
                    // the nested calls below then returns the copy as it is.
                    cachedData.a = 0;
                }
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$title(source.realmGet$title());
                // At maxDepth 0 each list field is set to null rather than copied, while to-one
                // links are still passed to the child's d method with 1 and maxDepth. Example:
                // maxDepth 0 leaves categories, authors, narrators and chapters null on the copy.
                if (maxDepth == 0) {
                    copy.realmSet$categories(null);
                } else {
                    // Above 0, a new d0 is attached to the copy first and then filled with one
                    // w0.d result per element, in the managed list's order.
                    d0<CategoryRealmModel> managedList = source.realmGet$categories();
                    d0<CategoryRealmModel> unmanagedList = new d0<>();
                    copy.realmSet$categories(unmanagedList);
                    // size is read once before the loop, so the loop runs exactly that many times.
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(w0.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                // source.realmGet$language() is passed to a1_2.d as is, null included, and its
                // result is stored on the copy.
                copy.realmSet$language(a1_2.d(source.realmGet$language(), 1, maxDepth, cache));
                if (maxDepth == 0) {
                    copy.realmSet$authors(null);
                } else {
                    d0<AuthorRealmData> managedList = source.realmGet$authors();
                    d0<AuthorRealmData> unmanagedList = new d0<>();
                    copy.realmSet$authors(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(q0.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    copy.realmSet$narrators(null);
                } else {
                    d0<AuthorRealmData> managedList = source.realmGet$narrators();
                    d0<AuthorRealmData> unmanagedList = new d0<>();
                    copy.realmSet$narrators(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(q0.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                // publisher goes through q0.d, the helper used for the authors and narrators
                // elements, with the same cache.
                copy.realmSet$publisher(q0.d(source.realmGet$publisher(), 1, maxDepth, cache));
                copy.realmSet$coverUrl(source.realmGet$coverUrl());
                // The three SampleRealmData links are each copied with u1.d. With one shared
                // cache, the same instance in two links resolves to one copy.
                copy.realmSet$sampleUrl(u1.d(source.realmGet$sampleUrl(), 1, maxDepth, cache));
                copy.realmSet$openingUrl(u1.d(source.realmGet$openingUrl(), 1, maxDepth, cache));
                copy.realmSet$closingUrl(u1.d(source.realmGet$closingUrl(), 1, maxDepth, cache));
                if (maxDepth == 0) {
                    copy.realmSet$chapters(null);
                } else {
                    d0<ChapterRealmModel> managedList = source.realmGet$chapters();
                    d0<ChapterRealmModel> unmanagedList = new d0<>();
                    copy.realmSet$chapters(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(y0_2.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                // The remaining scalar fields are copied directly in the order the columns are
                // listed, with no depth check.
                copy.realmSet$description(source.realmGet$description());
                copy.realmSet$duration(source.realmGet$duration());
                copy.realmSet$isbn(source.realmGet$isbn());
                copy.realmSet$uploadDate(source.realmGet$uploadDate());
                copy.realmSet$isAddedToLib(source.realmGet$isAddedToLib());
                copy.realmSet$isAddedToWishlist(source.realmGet$isAddedToWishlist());
                copy.realmSet$price(source.realmGet$price());
                copy.realmSet$rating(source.realmGet$rating());
                copy.realmSet$isLiked(source.realmGet$isLiked());
                copy.realmSet$isFree(source.realmGet$isFree());
                // detached is set only after every field has been filled. The early return above
                // is the only other way out of this block.
                detached = copy;
            }
            // At a negative maxDepth the whole block is skipped, and the cast of the untouched
            // local is returned.
            return (E) clazz.cast(detached);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser has only four string fields, so beyond the cache entry this branch has no
            // depth or list handling.
            r1 source = (RealmUser) realmObject;
            OsObjectSchemaInfo schemaInfo = q1.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                RealmUser copy;
                if (cachedData == null) {
                    copy = new RealmUser();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    // Here detached is assigned as soon as the copy exists, instead of at the end
                    // as in the BookDetailsRealmModel branch. Both branches return the same
                    // object.
                    detached = copy;
                } else {
                    if (cachedData.a <= 0) {
                        detached = (RealmUser) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (RealmUser) cachedData.b;
                    cachedData.a = 0;
                    detached = copy;
                }
                // The four fields are copied after the cache decision, so a reused copy with a
                // above 0 is overwritten with the current values.
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$email(source.realmGet$email());
                copy.realmSet$firstName(source.realmGet$firstName());
                copy.realmSet$lastName(source.realmGet$lastName());
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
            // PodcastDetailsRealmModel has two lists (authors, categories) and one link
            // (language), under the same depth rules as BookDetailsRealmModel.
            j1 source = (PodcastDetailsRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = i1_2.e;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                PodcastDetailsRealmModel copy;
                if (cachedData == null) {
                    copy = new PodcastDetailsRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                } else {
                    if (cachedData.a <= 0) {
                        detached = (PodcastDetailsRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (PodcastDetailsRealmModel) cachedData.b;
                    cachedData.a = 0;
                }
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$title(source.realmGet$title());
                copy.realmSet$coverUrl(source.realmGet$coverUrl());
                copy.realmSet$description(source.realmGet$description());
                // At maxDepth 0 both lists are set to null. Above 0, each element is copied with
                // its class's d method and 1.
                if (maxDepth == 0) {
                    copy.realmSet$authors(null);
                } else {
                    d0<PodcastAuthorRealmData> managedList = source.realmGet$authors();
                    d0<PodcastAuthorRealmData> unmanagedList = new d0<>();
                    copy.realmSet$authors(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(e1_2.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    copy.realmSet$categories(null);
                } else {
                    d0<PodcastCategoryRealmModel> managedList = source.realmGet$categories();
                    d0<PodcastCategoryRealmModel> unmanagedList = new d0<>();
                    copy.realmSet$categories(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(g1_2.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                // language is resolved through a1_2.d at any maxDepth of 0 or more.
                copy.realmSet$language(a1_2.d(source.realmGet$language(), 1, maxDepth, cache));
                copy.realmSet$numberOfEpisodes(source.realmGet$numberOfEpisodes());
                copy.realmSet$isSubscribed(source.realmGet$isSubscribed());
                copy.realmSet$isLiked(source.realmGet$isLiked());
                copy.realmSet$totalLikes(source.realmGet$totalLikes());
                detached = copy;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(SavedBookRealmModel.class)) {
            // SavedBookRealmModel copies only bookId. An entry with a at 0 or less is returned
            // without touching bookId, while the other two cases write it.
            x1 source = (SavedBookRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = w1.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                SavedBookRealmModel copy;
                // A new copy is cached before bookId is set on it, the same order the larger
                // branches use.
                if (cachedData == null) {
                    copy = new SavedBookRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                    copy.realmSet$bookId(source.realmGet$bookId());
                } else if (cachedData.a <= 0) {
                    detached = (SavedBookRealmModel) cachedData.b;
                } else {
                    copy = (SavedBookRealmModel) cachedData.b;
                    cachedData.a = 0;
                    detached = copy;
                    copy.realmSet$bookId(source.realmGet$bookId());
                }
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(LanguageRealmModel.class)) {
            // LanguageRealmModel and PodcastAuthorRealmData are delegated whole, with 0 and the
            // caller's maxDepth.
            return (E) clazz.cast(a1_2.d((LanguageRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PodcastAuthorRealmData.class)) {
            return (E) clazz.cast(e1_2.d((PodcastAuthorRealmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmChaptersExtendedData.class)) {
            // RealmChaptersExtendedData has one link, chapter, and two booleans. Having no list
            // field, it never nulls anything based on maxDepth.
            p1 source = (RealmChaptersExtendedData) realmObject;
            OsObjectSchemaInfo schemaInfo = o1.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                RealmChaptersExtendedData copy;
                if (cachedData == null) {
                    copy = new RealmChaptersExtendedData();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                } else {
                    if (cachedData.a <= 0) {
                        detached = (RealmChaptersExtendedData) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (RealmChaptersExtendedData) cachedData.b;
                    detached = copy;
                    cachedData.a = 0;
                }
                copy.realmSet$id(source.realmGet$id());
                // chapter is copied through y0_2.d with 1, the same helper a top-level
                // ChapterRealmModel uses with 0.
                copy.realmSet$chapter(y0_2.d(source.realmGet$chapter(), 1, maxDepth, cache));
                copy.realmSet$isOpening(source.realmGet$isOpening());
                copy.realmSet$isPlaying(source.realmGet$isPlaying());
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(CategoryRealmModel.class)) {
            return (E) clazz.cast(w0.d((CategoryRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PodcastRealmModel.class)) {
            // PodcastRealmModel has a single list, authors, plus string, like-count and releasedAt
            // fields.
            n1 source = (PodcastRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = m1.d;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                PodcastRealmModel copy;
                if (cachedData == null) {
                    copy = new PodcastRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                } else {
                    if (cachedData.a <= 0) {
                        detached = (PodcastRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (PodcastRealmModel) cachedData.b;
                    cachedData.a = 0;
                }
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$title(source.realmGet$title());
                copy.realmSet$coverUrl(source.realmGet$coverUrl());
                copy.realmSet$description(source.realmGet$description());
                // At maxDepth 0 authors is set to null. Above 0, each PodcastAuthorRealmData
                // element goes through e1_2.d with 1.
                if (maxDepth == 0) {
                    copy.realmSet$authors(null);
                } else {
                    d0<PodcastAuthorRealmData> managedList = source.realmGet$authors();
                    d0<PodcastAuthorRealmData> unmanagedList = new d0<>();
                    copy.realmSet$authors(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(e1_2.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                copy.realmSet$isLiked(source.realmGet$isLiked());
                copy.realmSet$totalLikes(source.realmGet$totalLikes());
                // releasedAt is copied directly along with the like fields, with no depth check.
                copy.realmSet$releasedAt(source.realmGet$releasedAt());
                detached = copy;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
            // EpisodeNoteRealmModel has six scalar fields and no links, so only the cache entry
            // decides whether they are written.
            j2 source = (EpisodeNoteRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = i2.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                EpisodeNoteRealmModel copy;
                if (cachedData == null) {
                    copy = new EpisodeNoteRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                } else {
                    if (cachedData.a <= 0) {
                        detached = (EpisodeNoteRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (EpisodeNoteRealmModel) cachedData.b;
                    cachedData.a = 0;
                    detached = copy;
                }
                // All six fields are written on a new copy and again on a reused copy whose a was
                // above 0.
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$market(source.realmGet$market());
                copy.realmSet$note(source.realmGet$note());
                copy.realmSet$podcastEpisodeId(source.realmGet$podcastEpisodeId());
                copy.realmSet$podcastEpisodeTitle(source.realmGet$podcastEpisodeTitle());
                copy.realmSet$podcastId(source.realmGet$podcastId());
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(RealmPlayedEpisode.class)) {
            // RealmPlayedEpisode copies only episodeId, in the same three-way shape as
            // SavedBookRealmModel.
            d2 source = (RealmPlayedEpisode) realmObject;
            OsObjectSchemaInfo schemaInfo = c2.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                RealmPlayedEpisode copy;
                if (cachedData == null) {
                    copy = new RealmPlayedEpisode();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                    copy.realmSet$episodeId(source.realmGet$episodeId());
                } else if (cachedData.a <= 0) {
                    detached = (RealmPlayedEpisode) cachedData.b;
                } else {
                    copy = (RealmPlayedEpisode) cachedData.b;
                    cachedData.a = 0;
                    detached = copy;
                    copy.realmSet$episodeId(source.realmGet$episodeId());
                }
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(RealmEpisodePlayerState.class)) {
            // RealmEpisodePlayerState copies episodeId and the playerState link. The link goes
            // through e2.d, the helper used for a top-level RealmPlayerState.
            b2 source = (RealmEpisodePlayerState) realmObject;
            OsObjectSchemaInfo schemaInfo = a2.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                RealmEpisodePlayerState copy;
                if (cachedData == null) {
                    copy = new RealmEpisodePlayerState();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                    copy.realmSet$episodeId(source.realmGet$episodeId());
                    // playerState is copied with 1 and maxDepth on both the new-copy path and the
                    // refill path. A copy returned as stored is not touched.
                    copy.realmSet$playerState(e2.d(source.realmGet$playerState(), 1, maxDepth, cache));
                } else if (cachedData.a <= 0) {
                    detached = (RealmEpisodePlayerState) cachedData.b;
                } else {
                    copy = (RealmEpisodePlayerState) cachedData.b;
                    detached = copy;
                    cachedData.a = 0;
                    copy.realmSet$episodeId(source.realmGet$episodeId());
                    copy.realmSet$playerState(e2.d(source.realmGet$playerState(), 1, maxDepth, cache));
                }
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(RealmBookPlayerState.class)) {
            // RealmBookPlayerState mirrors RealmEpisodePlayerState, with bookId in place of
            // episodeId.
            z1 source = (RealmBookPlayerState) realmObject;
            OsObjectSchemaInfo schemaInfo = y1.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                RealmBookPlayerState copy;
                if (cachedData == null) {
                    copy = new RealmBookPlayerState();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                    copy.realmSet$bookId(source.realmGet$bookId());
                    // The same e2.d call and cache are used here, so one RealmPlayerState linked
                    // from a book state and an episode state in one call yields one copy.
                    copy.realmSet$playerState(e2.d(source.realmGet$playerState(), 1, maxDepth, cache));
                } else if (cachedData.a <= 0) {
                    detached = (RealmBookPlayerState) cachedData.b;
                } else {
                    copy = (RealmBookPlayerState) cachedData.b;
                    detached = copy;
                    cachedData.a = 0;
                    copy.realmSet$bookId(source.realmGet$bookId());
                    copy.realmSet$playerState(e2.d(source.realmGet$playerState(), 1, maxDepth, cache));
                }
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(RealmPlayerState.class)) {
            // RealmPlayerState is delegated whole to e2.d with 0.
            return (E) clazz.cast(e2.d((RealmPlayerState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoteRealmModel.class)) {
            // NoteRealmModel has five scalar fields and no links.
            d1_2 source = (NoteRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = c1_2.c;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                NoteRealmModel copy;
                if (cachedData == null) {
                    copy = new NoteRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                    detached = copy;
                } else {
                    if (cachedData.a <= 0) {
                        detached = (NoteRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (NoteRealmModel) cachedData.b;
                    cachedData.a = 0;
                    detached = copy;
                }
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$chapterId(source.realmGet$chapterId());
                copy.realmSet$bookId(source.realmGet$bookId());
                copy.realmSet$timestamp(source.realmGet$timestamp());
                copy.realmSet$note(source.realmGet$note());
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(ChapterRealmModel.class)) {
            // ChapterRealmModel, ReviewerRealmData and AuthorRealmData are delegated whole to
            // their class's d method with 0.
            return (E) clazz.cast(y0_2.d((ChapterRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewerRealmData.class)) {
            return (E) clazz.cast(s1.d((ReviewerRealmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthorRealmData.class)) {
            return (E) clazz.cast(q0.d((AuthorRealmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlaylistsRealmModel.class)) {
            // PlaylistsRealmModel has one list, episodes, whose elements go through k1.d, the
            // helper for a top-level PodcastEpisodeRealmModel.
            h2 source = (PlaylistsRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = g2.d;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                PlaylistsRealmModel copy;
                if (cachedData == null) {
                    copy = new PlaylistsRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                } else {
                    if (cachedData.a <= 0) {
                        detached = (PlaylistsRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (PlaylistsRealmModel) cachedData.b;
                    cachedData.a = 0;
                }
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$name(source.realmGet$name());
                copy.realmSet$category(source.realmGet$category());
                copy.realmSet$imgUrl(source.realmGet$imgUrl());
                copy.realmSet$userId(source.realmGet$userId());
                copy.realmSet$createdAt(source.realmGet$createdAt());
                // At maxDepth 0 episodes is set to null. numberOfEpisodes and totalDuration are
                // still copied as stored, without being recomputed from the list.
                if (maxDepth == 0) {
                    copy.realmSet$episodes(null);
                } else {
                    d0<PodcastEpisodeRealmModel> managedList = source.realmGet$episodes();
                    d0<PodcastEpisodeRealmModel> unmanagedList = new d0<>();
                    copy.realmSet$episodes(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(k1.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                copy.realmSet$numberOfEpisodes(source.realmGet$numberOfEpisodes());
                copy.realmSet$totalDuration(source.realmGet$totalDuration());
                detached = copy;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(BookRealmModel.class)) {
            // BookRealmModel has two lists, authors and narrators, both of AuthorRealmData copied
            // through q0.d, plus scalar fields.
            v0 source = (BookRealmModel) realmObject;
            OsObjectSchemaInfo schemaInfo = u0.e;
            if (maxDepth >= 0) {
                n.a cachedData = cache.get(source);
                BookRealmModel copy;
                if (cachedData == null) {
                    copy = new BookRealmModel();
                    ((Map) cache).put(source, new n.a<>(0, copy));
                } else {
                    if (cachedData.a <= 0) {
                        detached = (BookRealmModel) cachedData.b;
                        return (E) clazz.cast(detached);
                    }
                    copy = (BookRealmModel) cachedData.b;
                    cachedData.a = 0;
                }
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$title(source.realmGet$title());
                // Each list is nulled at maxDepth 0 independently of the other. Above 0, both are
                // rebuilt as new d0 lists that share the cache.
                if (maxDepth == 0) {
                    copy.realmSet$authors(null);
                } else {
                    d0<AuthorRealmData> managedList = source.realmGet$authors();
                    d0<AuthorRealmData> unmanagedList = new d0<>();
                    copy.realmSet$authors(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(q0.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    copy.realmSet$narrators(null);
                } else {
                    d0<AuthorRealmData> managedList = source.realmGet$narrators();
                    d0<AuthorRealmData> unmanagedList = new d0<>();
                    copy.realmSet$narrators(unmanagedList);
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedList.add(q0.d(managedList.get(i), 1, maxDepth, cache));
                    }
                }
                // The scalar fields coverUrl, price, rating, isLiked and isFree are copied
                // directly.
                copy.realmSet$coverUrl(source.realmGet$coverUrl());
                copy.realmSet$price(source.realmGet$price());
                copy.realmSet$rating(source.realmGet$rating());
                copy.realmSet$isLiked(source.realmGet$isLiked());
                copy.realmSet$isFree(source.realmGet$isFree());
                detached = copy;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(SampleRealmData.class)) {
            // SampleRealmData and PodcastEpisodeRealmModel are delegated whole with 0.
            return (E) clazz.cast(u1.d((SampleRealmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
            return (E) clazz.cast(k1.d((PodcastEpisodeRealmModel) realmObject, 0, maxDepth, cache));
        } else {
            // A class outside the 23 gets the exception from o.e instead of a copy.
            throw o.e(clazz);
        }
    }

    /**
     * Builds a new HashMap on every call that pairs each of the 23 classes with the
     * OsObjectSchemaInfo static of its helper class. The keys are exactly the classes in a_4.
     */
    @Override
    public Map<Class<? extends f0>, OsObjectSchemaInfo> d() {
        // The capacity of 23 matches the number of put calls below.
        Map<Class<? extends f0>, OsObjectSchemaInfo> map = new HashMap<Class<? extends f0>, OsObjectSchemaInfo>(23);
        map.put(PodcastCategoryRealmModel.class, g1_2.c);
        map.put(BookDetailsRealmModel.class, s0.g);
        map.put(RealmUser.class, q1.c);
        map.put(PodcastDetailsRealmModel.class, i1_2.e);
        map.put(SavedBookRealmModel.class, w1.c);
        map.put(LanguageRealmModel.class, a1_2.c);
        map.put(PodcastAuthorRealmData.class, e1_2.c);
        map.put(RealmChaptersExtendedData.class, o1.c);
        map.put(CategoryRealmModel.class, w0.c);
        map.put(PodcastRealmModel.class, m1.d);
        map.put(EpisodeNoteRealmModel.class, i2.c);
        map.put(RealmPlayedEpisode.class, c2.c);
        map.put(RealmEpisodePlayerState.class, a2.c);
        map.put(RealmBookPlayerState.class, y1.c);
        map.put(RealmPlayerState.class, e2.c);
        map.put(NoteRealmModel.class, c1_2.c);
        map.put(ChapterRealmModel.class, y0_2.c);
        map.put(ReviewerRealmData.class, s1.c);
        map.put(AuthorRealmData.class, q0.c);
        map.put(PlaylistsRealmModel.class, g2.d);
        map.put(BookRealmModel.class, u0.e);
        map.put(SampleRealmData.class, u1.c);
        map.put(PodcastEpisodeRealmModel.class, k1.e);
        // A fresh map is returned each time, so a caller's changes to it do not reach later calls.
        return map;
    }

    /**
     * Returns a_4 itself, not a copy. Every caller sees the same unmodifiable set of 23 classes.
     */
    @Override
    public Set<Class<? extends f0>> f() {
        return a_4;
    }

    /**
     * Maps each class to a string literal equal to its simple class name. Because they are
     * literals, renaming a model class leaves its string unchanged unless this branch is edited
     * too.
     */
    @Override
    public String h(Class<? extends f0> clazz) {
        if (clazz.equals(PodcastCategoryRealmModel.class)) {
            return "PodcastCategoryRealmModel";
        } else if (clazz.equals(BookDetailsRealmModel.class)) {
            return "BookDetailsRealmModel";
        } else if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
            return "PodcastDetailsRealmModel";
        } else if (clazz.equals(SavedBookRealmModel.class)) {
            return "SavedBookRealmModel";
        } else if (clazz.equals(LanguageRealmModel.class)) {
            return "LanguageRealmModel";
        } else if (clazz.equals(PodcastAuthorRealmData.class)) {
            return "PodcastAuthorRealmData";
        } else if (clazz.equals(RealmChaptersExtendedData.class)) {
            return "RealmChaptersExtendedData";
        } else if (clazz.equals(CategoryRealmModel.class)) {
            return "CategoryRealmModel";
        } else if (clazz.equals(PodcastRealmModel.class)) {
            return "PodcastRealmModel";
        } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
            return "EpisodeNoteRealmModel";
        } else if (clazz.equals(RealmPlayedEpisode.class)) {
            return "RealmPlayedEpisode";
        } else if (clazz.equals(RealmEpisodePlayerState.class)) {
            return "RealmEpisodePlayerState";
        } else if (clazz.equals(RealmBookPlayerState.class)) {
            return "RealmBookPlayerState";
        } else if (clazz.equals(RealmPlayerState.class)) {
            return "RealmPlayerState";
        } else if (clazz.equals(NoteRealmModel.class)) {
            return "NoteRealmModel";
        } else if (clazz.equals(ChapterRealmModel.class)) {
            return "ChapterRealmModel";
        } else if (clazz.equals(ReviewerRealmData.class)) {
            return "ReviewerRealmData";
        } else if (clazz.equals(AuthorRealmData.class)) {
            return "AuthorRealmData";
        } else if (clazz.equals(PlaylistsRealmModel.class)) {
            return "PlaylistsRealmModel";
        } else if (clazz.equals(BookRealmModel.class)) {
            return "BookRealmModel";
        } else if (clazz.equals(SampleRealmData.class)) {
            return "SampleRealmData";
        } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
            return "PodcastEpisodeRealmModel";
        } else {
            // A class outside the 23 gets the exception from o.e instead of a string.
            throw o.e(clazz);
        }
    }

    /**
     * Writes one object by handing it, with the realm and cache, to its class's static method. j
     * uses the same method for the first element of a collection. cache maps objects already
     * written to their row index.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void i(y realm, f0 object, Map<f0, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<f0> clazz = (object instanceof n) ? (Class<f0>) object.getClass().getSuperclass()
                : (Class<f0>) object.getClass();

        // Each branch only casts and calls. No row index is returned to the caller, who reads it
        // from cache if needed.
        if (clazz.equals(PodcastCategoryRealmModel.class)) {
            g1_2.e(realm, (PodcastCategoryRealmModel) object, cache);
        } else if (clazz.equals(BookDetailsRealmModel.class)) {
            // BookDetailsRealmModel goes through s0.c here, while j writes the rest of a
            // BookDetailsRealmModel collection with the inline loop further down.
            s0.c(realm, (BookDetailsRealmModel) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            q1.c(realm, (RealmUser) object, cache);
        } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
            i1_2.c(realm, (PodcastDetailsRealmModel) object, cache);
        } else if (clazz.equals(SavedBookRealmModel.class)) {
            w1.d(realm, (SavedBookRealmModel) object, cache);
        } else if (clazz.equals(LanguageRealmModel.class)) {
            a1_2.e(realm, (LanguageRealmModel) object, cache);
        } else if (clazz.equals(PodcastAuthorRealmData.class)) {
            e1_2.e(realm, (PodcastAuthorRealmData) object, cache);
        } else if (clazz.equals(RealmChaptersExtendedData.class)) {
            o1.d(realm, (RealmChaptersExtendedData) object, cache);
        } else if (clazz.equals(CategoryRealmModel.class)) {
            w0.e(realm, (CategoryRealmModel) object, cache);
        } else if (clazz.equals(PodcastRealmModel.class)) {
            m1.d(realm, (PodcastRealmModel) object, cache);
        } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
            i2.d(realm, (EpisodeNoteRealmModel) object, cache);
        } else if (clazz.equals(RealmPlayedEpisode.class)) {
            c2.d(realm, (RealmPlayedEpisode) object, cache);
        } else if (clazz.equals(RealmEpisodePlayerState.class)) {
            a2.d(realm, (RealmEpisodePlayerState) object, cache);
        } else if (clazz.equals(RealmBookPlayerState.class)) {
            y1.d(realm, (RealmBookPlayerState) object, cache);
        } else if (clazz.equals(RealmPlayerState.class)) {
            e2.e(realm, (RealmPlayerState) object, cache);
        } else if (clazz.equals(NoteRealmModel.class)) {
            c1_2.d(realm, (NoteRealmModel) object, cache);
        } else if (clazz.equals(ChapterRealmModel.class)) {
            y0_2.e(realm, (ChapterRealmModel) object, cache);
        } else if (clazz.equals(ReviewerRealmData.class)) {
            s1.e(realm, (ReviewerRealmData) object, cache);
        } else if (clazz.equals(AuthorRealmData.class)) {
            q0.e(realm, (AuthorRealmData) object, cache);
        } else if (clazz.equals(PlaylistsRealmModel.class)) {
            g2.d(realm, (PlaylistsRealmModel) object, cache);
        } else if (clazz.equals(BookRealmModel.class)) {
            u0.d(realm, (BookRealmModel) object, cache);
        } else if (clazz.equals(SampleRealmData.class)) {
            u1.e(realm, (SampleRealmData) object, cache);
        } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
            k1.e(realm, (PodcastEpisodeRealmModel) object, cache);
        } else {
            // A class outside the 23 gets the exception from o.e before anything is written.
            throw o.e(clazz);
        }
    }

    /**
     * Writes a whole collection whose elements are taken to share the first element's class. The
     * first element goes through the same per-class method as i. The rest run through an inline
     * loop (nine classes) or are handed, still inside the iterator, to a per-class method
     * (fourteen classes). One cache of row indices is shared by all of them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void j(y realm, Collection<? extends f0> objects) {
        // A single iterator is used throughout. The first element is taken from it here, and the
        // rest are read from the same iterator, so none is visited twice.
        Iterator<? extends f0> iterator = objects.iterator();
        // The cache is sized to the collection. An empty collection fails the hasNext test below,
        // so nothing is written and no exception is raised.
        Map<f0, Long> cache = new HashMap<>(objects.size());

        if (iterator.hasNext()) {
            // Only this element's class is inspected. In the inline loops below, a later element
            // of a different class fails its cast with ClassCastException.
            f0 firstObject = iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<f0> clazz = (firstObject instanceof n) ? (Class<f0>) firstObject.getClass().getSuperclass()
                    : (Class<f0>) firstObject.getClass();

            // Process the first object; its type selects the insert method.
            if (clazz.equals(PodcastCategoryRealmModel.class)) {
                // The first element is written by the same method i would call, filling cache
                // before the rest are read.
                g1_2.e(realm, (PodcastCategoryRealmModel) firstObject, cache);
            } else if (clazz.equals(BookDetailsRealmModel.class)) {
                s0.c(realm, (BookDetailsRealmModel) firstObject, cache);
            } else if (clazz.equals(RealmUser.class)) {
                q1.c(realm, (RealmUser) firstObject, cache);
            } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
                i1_2.c(realm, (PodcastDetailsRealmModel) firstObject, cache);
            } else if (clazz.equals(SavedBookRealmModel.class)) {
                w1.d(realm, (SavedBookRealmModel) firstObject, cache);
            } else if (clazz.equals(LanguageRealmModel.class)) {
                a1_2.e(realm, (LanguageRealmModel) firstObject, cache);
            } else if (clazz.equals(PodcastAuthorRealmData.class)) {
                e1_2.e(realm, (PodcastAuthorRealmData) firstObject, cache);
            } else if (clazz.equals(RealmChaptersExtendedData.class)) {
                o1.d(realm, (RealmChaptersExtendedData) firstObject, cache);
            } else if (clazz.equals(CategoryRealmModel.class)) {
                w0.e(realm, (CategoryRealmModel) firstObject, cache);
            } else if (clazz.equals(PodcastRealmModel.class)) {
                m1.d(realm, (PodcastRealmModel) firstObject, cache);
            } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
                i2.d(realm, (EpisodeNoteRealmModel) firstObject, cache);
            } else if (clazz.equals(RealmPlayedEpisode.class)) {
                c2.d(realm, (RealmPlayedEpisode) firstObject, cache);
            } else if (clazz.equals(RealmEpisodePlayerState.class)) {
                a2.d(realm, (RealmEpisodePlayerState) firstObject, cache);
            } else if (clazz.equals(RealmBookPlayerState.class)) {
                y1.d(realm, (RealmBookPlayerState) firstObject, cache);
            } else if (clazz.equals(RealmPlayerState.class)) {
                e2.e(realm, (RealmPlayerState) firstObject, cache);
            } else if (clazz.equals(NoteRealmModel.class)) {
                c1_2.d(realm, (NoteRealmModel) firstObject, cache);
            } else if (clazz.equals(ChapterRealmModel.class)) {
                y0_2.e(realm, (ChapterRealmModel) firstObject, cache);
            } else if (clazz.equals(ReviewerRealmData.class)) {
                s1.e(realm, (ReviewerRealmData) firstObject, cache);
            } else if (clazz.equals(AuthorRealmData.class)) {
                q0.e(realm, (AuthorRealmData) firstObject, cache);
            } else if (clazz.equals(PlaylistsRealmModel.class)) {
                g2.d(realm, (PlaylistsRealmModel) firstObject, cache);
            } else if (clazz.equals(BookRealmModel.class)) {
                u0.d(realm, (BookRealmModel) firstObject, cache);
            } else if (clazz.equals(SampleRealmData.class)) {
                u1.e(realm, (SampleRealmData) firstObject, cache);
            } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
                k1.e(realm, (PodcastEpisodeRealmModel) firstObject, cache);
            } else {
                // An unregistered first class throws before any later element is read.
                throw o.e(clazz);
            }

            // The iterator has already passed the first object, continue here.
            if (iterator.hasNext()) {
                // This cast is correct, since we already know the (clazz) of the first element in the collection.
                if (clazz.equals(PodcastCategoryRealmModel.class)) {
                    // PodcastCategoryRealmModel loop. Each element is found or created by its
                    // string id, and then category and iconUrl are written.
                    OsObjectSchemaInfo schemaInfo = g1_2.c;
                    // The table, its native pointer and the column info are resolved once before
                    // the loop and reused for every element.
                    Table table = realm.v.f(PodcastCategoryRealmModel.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    g1_2.a columnInfo = (g1_2.a) schema.f.a(PodcastCategoryRealmModel.class);
                    // columnInfo.f is the id column used for every lookup and every row creation
                    // in this loop.
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        h1_2 object = (PodcastCategoryRealmModel) iterator.next();
                        // An object already in cache, written earlier in this call, is skipped.
                        // The collection [x, x] therefore writes x once.
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // An object already bound to a row in a realm whose o.c_3 equals the
                        // target's is not rewritten. The row index from proxy.a().c.getIndex() is
                        // recorded instead.
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        // Rows are found by the string id, using nativeFindFirstString when the id
                        // is non-null and -1 when it is null. Example: id "c7" stored at row 4
                        // reuses row 4 and overwrites its other columns, while an absent id "c8"
                        // leads to a new row.
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            // createRowWithPrimaryKey is given the id as read, so a null id is
                            // passed to it as null.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // The row index is recorded before the other columns are written. A repeat
                        // of this object later in the collection is then skipped at the
                        // containsKey check.
                        cache.put(object, rowIndex);
                        // Each nullable string is written with nativeSetString or cleared with
                        // nativeSetNull, so a null in the source overwrites a stored value with
                        // null.
                        String realmGet$category = object.realmGet$category();
                        if (realmGet$category != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$category, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$iconUrl = object.realmGet$iconUrl();
                        if (realmGet$iconUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$iconUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(BookDetailsRealmModel.class)) {
                    // BookDetailsRealmModel loop. The row is found or created by id, then strings,
                    // links, lists and scalars are written straight into the table through native
                    // calls.
                    OsObjectSchemaInfo schemaInfo = s0.g;
                    Table table = realm.v.f(BookDetailsRealmModel.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    s0.a columnInfo = (s0.a) schema.f.a(BookDetailsRealmModel.class);
                    // Rows are keyed by the string id in column f, exactly as in the
                    // PodcastCategoryRealmModel loop.
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        t0 object = (BookDetailsRealmModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Cached before the lists and links are written, so children that lead
                        // back to this object can be looked up in the shared cache.
                        cache.put(object, rowIndex);
                        String realmGet$title = object.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        // Lists are updated in place. When the source list is non-null and its
                        // size equals categoriesOsList.c(), each position is overwritten with
                        // nativeSetRow. Otherwise nativeRemoveAll empties the list and every item
                        // is appended with nativeAddRow. Example: both 3 gives three overwrites;
                        // source 2 against 3 gives removal, then two appends; source null gives
                        // removal only.
                        OsList categoriesOsList = new OsList(table.k(rowIndex), columnInfo.h);
                        d0<CategoryRealmModel> categoriesList = object.realmGet$categories();
                        if (categoriesList != null && categoriesList.size() == categoriesOsList.c()) {
                            int size = categoriesList.size();
                            for (int i = 0; i < size; i++) {
                                CategoryRealmModel categoriesItem = categoriesList.get(i);
                                // An item not yet in cache is written first through w0.e, and the
                                // row index it returns is what gets linked.
                                Long cacheItemIndexcategories = cache.get(categoriesItem);
                                if (cacheItemIndexcategories == null) {
                                    cacheItemIndexcategories = w0.e(realm, categoriesItem, cache);
                                }
                                OsList.nativeSetRow(categoriesOsList.n, i, cacheItemIndexcategories);
                            }
                        } else {
                            // The removal runs even for a null source list, so a null list ends up
                            // empty in the table.
                            OsList.nativeRemoveAll(categoriesOsList.n);
                            if (categoriesList != null) {
                                for (CategoryRealmModel categoriesItem : categoriesList) {
                                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                                    if (cacheItemIndexcategories == null) {
                                        cacheItemIndexcategories = w0.e(realm, categoriesItem, cache);
                                    }
                                    OsList.nativeAddRow(categoriesOsList.n, cacheItemIndexcategories);
                                }
                            }
                        }
                        // A non-null language is resolved to a row index, from cache or by writing
                        // it with a1_2.e, and linked with nativeSetLink. A null language clears
                        // the link with nativeNullifyLink.
                        LanguageRealmModel languageObj = object.realmGet$language();
                        if (languageObj != null) {
                            Long cacheItemIndexlanguage = cache.get(languageObj);
                            if (cacheItemIndexlanguage == null) {
                                cacheItemIndexlanguage = a1_2.e(realm, languageObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheItemIndexlanguage, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                        }
                        // authors, narrators and chapters use the same overwrite-or-rebuild rule
                        // as categories, each through its own OsList on this row.
                        OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.j);
                        d0<AuthorRealmData> authorsList = object.realmGet$authors();
                        if (authorsList != null && authorsList.size() == authorsOsList.c()) {
                            int size = authorsList.size();
                            for (int i = 0; i < size; i++) {
                                AuthorRealmData authorsItem = authorsList.get(i);
                                Long cacheItemIndexauthors = cache.get(authorsItem);
                                if (cacheItemIndexauthors == null) {
                                    cacheItemIndexauthors = q0.e(realm, authorsItem, cache);
                                }
                                OsList.nativeSetRow(authorsOsList.n, i, cacheItemIndexauthors);
                            }
                        } else {
                            OsList.nativeRemoveAll(authorsOsList.n);
                            if (authorsList != null) {
                                for (AuthorRealmData authorsItem : authorsList) {
                                    Long cacheItemIndexauthors = cache.get(authorsItem);
                                    if (cacheItemIndexauthors == null) {
                                        cacheItemIndexauthors = q0.e(realm, authorsItem, cache);
                                    }
                                    OsList.nativeAddRow(authorsOsList.n, cacheItemIndexauthors);
                                }
                            }
                        }
                        // narrators shares q0.e and the cache with authors, so an author listed
                        // again as narrator links to the same row.
                        OsList narratorsOsList = new OsList(table.k(rowIndex), columnInfo.k);
                        d0<AuthorRealmData> narratorsList = object.realmGet$narrators();
                        if (narratorsList != null && narratorsList.size() == narratorsOsList.c()) {
                            int size = narratorsList.size();
                            for (int i = 0; i < size; i++) {
                                AuthorRealmData narratorsItem = narratorsList.get(i);
                                Long cacheItemIndexnarrators = cache.get(narratorsItem);
                                if (cacheItemIndexnarrators == null) {
                                    cacheItemIndexnarrators = q0.e(realm, narratorsItem, cache);
                                }
                                OsList.nativeSetRow(narratorsOsList.n, i, cacheItemIndexnarrators);
                            }
                        } else {
                            OsList.nativeRemoveAll(narratorsOsList.n);
                            if (narratorsList != null) {
                                for (AuthorRealmData narratorsItem : narratorsList) {
                                    Long cacheItemIndexnarrators = cache.get(narratorsItem);
                                    if (cacheItemIndexnarrators == null) {
                                        cacheItemIndexnarrators = q0.e(realm, narratorsItem, cache);
                                    }
                                    OsList.nativeAddRow(narratorsOsList.n, cacheItemIndexnarrators);
                                }
                            }
                        }
                        // publisher resolves through q0.e and the shared cache, so a publisher who
                        // is also an author points to that author's row.
                        AuthorRealmData publisherObj = object.realmGet$publisher();
                        if (publisherObj != null) {
                            Long cacheItemIndexpublisher = cache.get(publisherObj);
                            if (cacheItemIndexpublisher == null) {
                                cacheItemIndexpublisher = q0.e(realm, publisherObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheItemIndexpublisher, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                        }
                        String realmGet$coverUrl = object.realmGet$coverUrl();
                        if (realmGet$coverUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$coverUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                        }
                        // The three SampleRealmData links resolve independently but through one
                        // cache. One instance used for all three is written by u1.e once and
                        // linked three times.
                        SampleRealmData sampleUrlObj = object.realmGet$sampleUrl();
                        if (sampleUrlObj != null) {
                            Long cacheItemIndexsampleUrl = cache.get(sampleUrlObj);
                            if (cacheItemIndexsampleUrl == null) {
                                cacheItemIndexsampleUrl = u1.e(realm, sampleUrlObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheItemIndexsampleUrl, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                        }
                        SampleRealmData openingUrlObj = object.realmGet$openingUrl();
                        if (openingUrlObj != null) {
                            Long cacheItemIndexopeningUrl = cache.get(openingUrlObj);
                            if (cacheItemIndexopeningUrl == null) {
                                cacheItemIndexopeningUrl = u1.e(realm, openingUrlObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheItemIndexopeningUrl, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                        }
                        SampleRealmData closingUrlObj = object.realmGet$closingUrl();
                        if (closingUrlObj != null) {
                            Long cacheItemIndexclosingUrl = cache.get(closingUrlObj);
                            if (cacheItemIndexclosingUrl == null) {
                                cacheItemIndexclosingUrl = u1.e(realm, closingUrlObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheItemIndexclosingUrl, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
                        }
                        // chapters is synchronised last among the lists, with items written
                        // through y0_2.e when not yet cached.
                        OsList chaptersOsList = new OsList(table.k(rowIndex), columnInfo.q);
                        d0<ChapterRealmModel> chaptersList = object.realmGet$chapters();
                        if (chaptersList != null && chaptersList.size() == chaptersOsList.c()) {
                            int size = chaptersList.size();
                            for (int i = 0; i < size; i++) {
                                ChapterRealmModel chaptersItem = chaptersList.get(i);
                                Long cacheItemIndexchapters = cache.get(chaptersItem);
                                if (cacheItemIndexchapters == null) {
                                    cacheItemIndexchapters = y0_2.e(realm, chaptersItem, cache);
                                }
                                OsList.nativeSetRow(chaptersOsList.n, i, cacheItemIndexchapters);
                            }
                        } else {
                            OsList.nativeRemoveAll(chaptersOsList.n);
                            if (chaptersList != null) {
                                for (ChapterRealmModel chaptersItem : chaptersList) {
                                    Long cacheItemIndexchapters = cache.get(chaptersItem);
                                    if (cacheItemIndexchapters == null) {
                                        cacheItemIndexchapters = y0_2.e(realm, chaptersItem, cache);
                                    }
                                    OsList.nativeAddRow(chaptersOsList.n, cacheItemIndexchapters);
                                }
                            }
                        }
                        String realmGet$description = object.realmGet$description();
                        if (realmGet$description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                        }
                        // duration and uploadDate are boxed Numbers. Null is stored as null;
                        // otherwise longValue() is written.
                        Number realmGet$duration = object.realmGet$duration();
                        if (realmGet$duration != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGet$duration.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                        }
                        String realmGet$isbn = object.realmGet$isbn();
                        if (realmGet$isbn != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$isbn, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                        }
                        Number realmGet$uploadDate = object.realmGet$uploadDate();
                        if (realmGet$uploadDate != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, realmGet$uploadDate.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                        }
                        // The flags and the price and rating values are primitives here, so they
                        // are written without null checks.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$isAddedToLib(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$isAddedToWishlist(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$price(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$rating(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$isLiked(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$isFree(), false);
                    }
                } else if (clazz.equals(RealmUser.class)) {
                    // RealmUser loop. The row is found or created by id, and email, firstName and
                    // lastName are written as strings or nulls.
                    OsObjectSchemaInfo schemaInfo = q1.c;
                    Table table = realm.v.f(RealmUser.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    q1.a columnInfo = (q1.a) schema.f.a(RealmUser.class);
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        r1 object = (RealmUser) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        // The id doubles as the row key, so it is never written separately once
                        // the row is found or created.
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$email = object.realmGet$email();
                        if (realmGet$email != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$email, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$firstName = object.realmGet$firstName();
                        if (realmGet$firstName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                        String realmGet$lastName = object.realmGet$lastName();
                        if (realmGet$lastName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
                    // PodcastDetailsRealmModel loop, with the same lookup, list and link rules as
                    // the BookDetailsRealmModel loop.
                    OsObjectSchemaInfo schemaInfo = i1_2.e;
                    Table table = realm.v.f(PodcastDetailsRealmModel.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    i1_2.a columnInfo = (i1_2.a) schema.f.a(PodcastDetailsRealmModel.class);
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        j1 object = (PodcastDetailsRealmModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$title = object.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$coverUrl = object.realmGet$coverUrl();
                        if (realmGet$coverUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$coverUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                        String realmGet$description = object.realmGet$description();
                        if (realmGet$description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                        // authors uses e1_2.e for items not yet cached, under the same
                        // overwrite-or-rebuild rule.
                        OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.j);
                        d0<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
                        if (authorsList != null && authorsList.size() == authorsOsList.c()) {
                            int size = authorsList.size();
                            for (int i = 0; i < size; i++) {
                                PodcastAuthorRealmData authorsItem = authorsList.get(i);
                                Long cacheItemIndexauthors = cache.get(authorsItem);
                                if (cacheItemIndexauthors == null) {
                                    cacheItemIndexauthors = e1_2.e(realm, authorsItem, cache);
                                }
                                OsList.nativeSetRow(authorsOsList.n, i, cacheItemIndexauthors);
                            }
                        } else {
                            OsList.nativeRemoveAll(authorsOsList.n);
                            if (authorsList != null) {
                                for (PodcastAuthorRealmData authorsItem : authorsList) {
                                    Long cacheItemIndexauthors = cache.get(authorsItem);
                                    if (cacheItemIndexauthors == null) {
                                        cacheItemIndexauthors = e1_2.e(realm, authorsItem, cache);
                                    }
                                    OsList.nativeAddRow(authorsOsList.n, cacheItemIndexauthors);
                                }
                            }
                        }
                        // categories uses g1_2.e, the same method the first branch calls for a
                        // PodcastCategoryRealmModel.
                        OsList categoriesOsList = new OsList(table.k(rowIndex), columnInfo.k);
                        d0<PodcastCategoryRealmModel> categoriesList = object.realmGet$categories();
                        if (categoriesList != null && categoriesList.size() == categoriesOsList.c()) {
                            int size = categoriesList.size();
                            for (int i = 0; i < size; i++) {
                                PodcastCategoryRealmModel categoriesItem = categoriesList.get(i);
                                Long cacheItemIndexcategories = cache.get(categoriesItem);
                                if (cacheItemIndexcategories == null) {
                                    cacheItemIndexcategories = g1_2.e(realm, categoriesItem, cache);
                                }
                                OsList.nativeSetRow(categoriesOsList.n, i, cacheItemIndexcategories);
                            }
                        } else {
                            OsList.nativeRemoveAll(categoriesOsList.n);
                            if (categoriesList != null) {
                                for (PodcastCategoryRealmModel categoriesItem : categoriesList) {
                                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                                    if (cacheItemIndexcategories == null) {
                                        cacheItemIndexcategories = g1_2.e(realm, categoriesItem, cache);
                                    }
                                    OsList.nativeAddRow(categoriesOsList.n, cacheItemIndexcategories);
                                }
                            }
                        }
                        // language is linked by row index or cleared with nativeNullifyLink when
                        // null.
                        LanguageRealmModel languageObj = object.realmGet$language();
                        if (languageObj != null) {
                            Long cacheItemIndexlanguage = cache.get(languageObj);
                            if (cacheItemIndexlanguage == null) {
                                cacheItemIndexlanguage = a1_2.e(realm, languageObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheItemIndexlanguage, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                        }
                        // The four trailing values are primitives, written without null checks.
                        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$numberOfEpisodes(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$isSubscribed(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$isLiked(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$totalLikes(), false);
                    }
                } else if (clazz.equals(SavedBookRealmModel.class)) {
                    // SavedBookRealmModel loop. The only column is the key bookId, so each element
                    // just has its row found or created and recorded.
                    OsObjectSchemaInfo schemaInfo = w1.c;
                    Table table = realm.v.f(SavedBookRealmModel.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    // Only column f of the column info is needed, and it is read once.
                    long primaryKeyColumnIndex = ((w1.a) schema.f.a(SavedBookRealmModel.class)).f;
                    while (iterator.hasNext()) {
                        x1 object = (SavedBookRealmModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        // The key here is bookId, not an id field. A null bookId leads straight to
                        // row creation with a null key.
                        String primaryKeyValue = object.realmGet$bookId();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                    }
                } else if (clazz.equals(LanguageRealmModel.class)) {
                    // LanguageRealmModel loop. The row is found or created by id, and name and
                    // code are written as strings or nulls.
                    OsObjectSchemaInfo schemaInfo = a1_2.c;
                    Table table = realm.v.f(LanguageRealmModel.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    a1_2.a columnInfo = (a1_2.a) schema.f.a(LanguageRealmModel.class);
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        b1_2 object = (LanguageRealmModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        // Two LanguageRealmModel instances with the same id resolve to one row,
                        // and the later one's name and code win.
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$name = object.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$code = object.realmGet$code();
                        if (realmGet$code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$code, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(PodcastAuthorRealmData.class)) {
                    // PodcastAuthorRealmData loop. There is no key lookup: every element not
                    // skipped gets a new row from OsObject.createRow, and id is written like any
                    // other string. Example: two distinct instances with id "p1" give two rows,
                    // whereas two CategoryRealmModel instances with one id share a row.
                    OsObjectSchemaInfo schemaInfo = e1_2.c;
                    Table table = realm.v.f(PodcastAuthorRealmData.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    e1_2.a columnInfo = (e1_2.a) schema.f.a(PodcastAuthorRealmData.class);
                    while (iterator.hasNext()) {
                        f1_2 object = (PodcastAuthorRealmData) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        // The new row index is cached before its columns are set, as in the other
                        // loops.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        // id is stored with nativeSetString or nativeSetNull, like name, and is
                        // never searched for.
                        String realmGet$id = object.realmGet$id();
                        if (realmGet$id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }
                        String realmGet$name = object.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(RealmChaptersExtendedData.class)) {
                    // RealmChaptersExtendedData loop. The row is found or created by id, then the
                    // chapter link and two booleans are written.
                    OsObjectSchemaInfo schemaInfo = o1.c;
                    Table table = realm.v.f(RealmChaptersExtendedData.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    o1.a columnInfo = (o1.a) schema.f.a(RealmChaptersExtendedData.class);
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        p1 object = (RealmChaptersExtendedData) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        // A non-null chapter is resolved from cache or written with y0_2.e before
                        // linking. A null chapter clears the link.
                        ChapterRealmModel chapterObj = object.realmGet$chapter();
                        if (chapterObj != null) {
                            Long cacheItemIndexchapter = cache.get(chapterObj);
                            if (cacheItemIndexchapter == null) {
                                cacheItemIndexchapter = y0_2.e(realm, chapterObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheItemIndexchapter, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                        }
                        // isOpening and isPlaying are booleans written directly.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isOpening(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$isPlaying(), false);
                    }
                } else if (clazz.equals(CategoryRealmModel.class)) {
                    // CategoryRealmModel loop, identical in shape to the PodcastCategoryRealmModel
                    // loop: key id, then category and iconUrl.
                    OsObjectSchemaInfo schemaInfo = w0.c;
                    Table table = realm.v.f(CategoryRealmModel.class);
                    long tableNativePtr = table.n;
                    l0 schema = realm.v;
                    schema.a();
                    w0.a columnInfo = (w0.a) schema.f.a(CategoryRealmModel.class);
                    long primaryKeyColumnIndex = columnInfo.f;
                    while (iterator.hasNext()) {
                        x0 object = (CategoryRealmModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof n) {
                            n proxy = (n) object;
                            if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
                                cache.put(object, proxy.a().c.getIndex());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        // A null category or iconUrl clears the stored value instead of keeping
                        // it.
                        String realmGet$category = object.realmGet$category();
                        if (realmGet$category != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$category, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$iconUrl = object.realmGet$iconUrl();
                        if (realmGet$iconUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$iconUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(PodcastRealmModel.class)) {
                    // The remaining fourteen classes receive the iterator itself, already past the
                    // first element, and consume the rest of the collection with the same cache.
                    m1.e(realm, iterator, cache);
                } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
                    i2.e(realm, iterator, cache);
                } else if (clazz.equals(RealmPlayedEpisode.class)) {
                    c2.e(realm, iterator, cache);
                } else if (clazz.equals(RealmEpisodePlayerState.class)) {
                    a2.e(realm, iterator, cache);
                } else if (clazz.equals(RealmBookPlayerState.class)) {
                    y1.e(realm, iterator, cache);
                } else if (clazz.equals(RealmPlayerState.class)) {
                    e2.f(realm, iterator, cache);
                } else if (clazz.equals(NoteRealmModel.class)) {
                    c1_2.e(realm, iterator, cache);
                } else if (clazz.equals(ChapterRealmModel.class)) {
                    y0_2.f(realm, iterator, cache);
                } else if (clazz.equals(ReviewerRealmData.class)) {
                    s1.f(realm, iterator, cache);
                } else if (clazz.equals(AuthorRealmData.class)) {
                    q0.f(realm, iterator, cache);
                } else if (clazz.equals(PlaylistsRealmModel.class)) {
                    g2.e(realm, iterator, cache);
                } else if (clazz.equals(BookRealmModel.class)) {
                    u0.e(realm, iterator, cache);
                } else if (clazz.equals(SampleRealmData.class)) {
                    u1.f(realm, iterator, cache);
                } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
                    k1.f(realm, iterator, cache);
                } else {
                    throw o.e(clazz);
                }
            }
        }
    }

    /**
     * Returns a new instance of clazz bound to row. The thread-local context from a.u is filled
     * through b(...), the matching class's no-argument constructor runs, and objectContext.a() is
     * called in finally on every exit.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends f0> E k(Class<E> clazz, Object baseRealm, p row, c columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is per thread, so concurrent calls on different threads each fill
        // their own.
        a.c objectContext = (a.c) a.u.get();
        try {
            // baseRealm is typed Object but is cast to a, so any other type throws
            // ClassCastException here. The finally block still calls a() afterwards.
            objectContext.b((a) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after b(...), so a null clazz fails once the context is already
            // filled, and a() still runs in finally.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            // Each branch's constructor runs while the context is filled. The finally block
            // executes only after the return value has been computed.
            if (clazz.equals(PodcastCategoryRealmModel.class)) {
                return (E) clazz.cast(new g1_2());
            } else if (clazz.equals(BookDetailsRealmModel.class)) {
                return (E) clazz.cast(new s0());
            } else if (clazz.equals(RealmUser.class)) {
                return (E) clazz.cast(new q1());
            } else if (clazz.equals(PodcastDetailsRealmModel.class)) {
                return (E) clazz.cast(new i1_2());
            } else if (clazz.equals(SavedBookRealmModel.class)) {
                return (E) clazz.cast(new w1());
            } else if (clazz.equals(LanguageRealmModel.class)) {
                return (E) clazz.cast(new a1_2());
            } else if (clazz.equals(PodcastAuthorRealmData.class)) {
                return (E) clazz.cast(new e1_2());
            } else if (clazz.equals(RealmChaptersExtendedData.class)) {
                return (E) clazz.cast(new o1());
            } else if (clazz.equals(CategoryRealmModel.class)) {
                return (E) clazz.cast(new w0());
            } else if (clazz.equals(PodcastRealmModel.class)) {
                return (E) clazz.cast(new m1());
            } else if (clazz.equals(EpisodeNoteRealmModel.class)) {
                return (E) clazz.cast(new i2());
            } else if (clazz.equals(RealmPlayedEpisode.class)) {
                return (E) clazz.cast(new c2());
            } else if (clazz.equals(RealmEpisodePlayerState.class)) {
                return (E) clazz.cast(new a2());
            } else if (clazz.equals(RealmBookPlayerState.class)) {
                return (E) clazz.cast(new y1());
            } else if (clazz.equals(RealmPlayerState.class)) {
                return (E) clazz.cast(new e2());
            } else if (clazz.equals(NoteRealmModel.class)) {
                return (E) clazz.cast(new c1_2());
            } else if (clazz.equals(ChapterRealmModel.class)) {
                return (E) clazz.cast(new y0_2());
            } else if (clazz.equals(ReviewerRealmData.class)) {
                return (E) clazz.cast(new s1());
            } else if (clazz.equals(AuthorRealmData.class)) {
                return (E) clazz.cast(new q0());
            } else if (clazz.equals(PlaylistsRealmModel.class)) {
                return (E) clazz.cast(new g2());
            } else if (clazz.equals(BookRealmModel.class)) {
                return (E) clazz.cast(new u0());
            } else if (clazz.equals(SampleRealmData.class)) {
                return (E) clazz.cast(new u1());
            } else if (clazz.equals(PodcastEpisodeRealmModel.class)) {
                return (E) clazz.cast(new k1());
            } else {
                // An unregistered class throws the exception from o.e, and the finally block still
                // calls a().
                throw o.e(clazz);
            }
        } finally {
            // a() runs after every return and every throw above, so it follows each call to
            // b(...).
            objectContext.a();
        }
    }

    /**
     * Always returns true, without reading any state.
     */
    @Override
    public boolean l() {
        return true;
    }
}
