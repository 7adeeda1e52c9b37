/*
 * Maps BookRealmModel onto a Realm table of nine columns: string primary key id, required title,
 * two link lists to AuthorRealmData (authors, narrators), nullable coverUrl, two integers and two
 * booleans. BookColumnInfo resolves each column key from the schema, and each proxy takes its row,
 * column info and flags in b() from the context that copyOrUpdate and copy fill before
 * constructing it. Unmanaged objects are stored by copyOrUpdate, which rewrites the row with the
 * same id in update or builds a new one in copy, or by insert and insertAll. One cache map, keyed
 * by source object, runs through these calls and the nested AuthorRealmProxy calls, so an object
 * met twice maps to one row.
 */
package app.realm.proxy;

import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.l0;
import app.realm.proxy.o;
import app.realm.proxy.x;
import app.realm.proxy.y;

import com.minolix.app.data.model.local.AuthorRealmData;
import com.minolix.app.data.model.local.BookRealmModel;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed form of BookRealmModel: the realmGet$ and realmSet$ overrides read and write the row
 * held in proxyState.c rather than plain Java fields, while the static methods turn unmanaged
 * BookRealmModel objects into rows of the same table.
 */
public class BookRealmProxy extends BookRealmModel
    implements c1.b.k2.n, BookRealmModelProxyInterface {

  /**
   * Built once when the class loads, by createExpectedObjectSchemaInfo; it describes the nine
   * columns that BookColumnInfo later looks up by name.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned in b() from the context; every accessor reads its column keys from here, so b() must
   * have run before any getter or setter.
   */
  public BookRealmProxy.BookColumnInfo columnInfo;
  public x<BookRealmModel> proxyState;
  /**
   * Lazily created by realmGet$authors and then reused, so every caller gets the same list wrapper
   * over the stored link list.
   */
  public d0<AuthorRealmData> authorsList;
  public d0<AuthorRealmData> narratorsList;

  /**
   * Takes the proxy's state from the context returned by c1.b.a.u.get(). In copyOrUpdate and copy,
   * context field a is the realm, b the row, c the column info, d false and e an empty list, so
   * proxyState.d ends up as the realm, c as the row, e as false and f as the empty list that the
   * list setters check field names against.
   */
  @Override
  public void b() {
    // A second call returns here, so the column info and proxy state set by the first call are
    // never replaced.
    if (proxyState != null) {
      return;
    }
    final c1.b.a.c context = (c1.b.a.c) c1.b.a.u.get();
    columnInfo = (BookRealmProxy.BookColumnInfo) context.c;
    proxyState = new x<BookRealmModel>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  /**
   * Holds the column key of each of the nine persisted fields, looked up by field name, plus
   * maxColumnIndex, which copy and update use to size their object builders.
   */
  public static final class BookColumnInfo extends c1.b.k2.c {
    public long idIndex;
    public long titleIndex;
    public long authorsIndex;
    public long narratorsIndex;
    public long coverUrlIndex;
    public long priceIndex;
    public long ratingIndex;
    public long isLikedIndex;
    public long isFreeIndex;
    public long maxColumnIndex;

    public BookColumnInfo(OsSchemaInfo schemaInfo) {
      super(9, true);
      // The class name here must stay identical to the one passed in
      // createExpectedObjectSchemaInfo, and each field name below must match a name declared
      // there, or the lookup cannot find the column.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BookRealmModel");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.authorsIndex = a("authors", "authors", objectSchemaInfo);
      this.narratorsIndex = a("narrators", "narrators", objectSchemaInfo);
      this.coverUrlIndex = a("coverUrl", "coverUrl", objectSchemaInfo);
      this.priceIndex = a("price", "price", objectSchemaInfo);
      this.ratingIndex = a("rating", "rating", objectSchemaInfo);
      this.isLikedIndex = a("isLiked", "isLiked", objectSchemaInfo);
      this.isFreeIndex = a("isFree", "isFree", objectSchemaInfo);
      // copy sizes its native builder as this value plus one, and update hands it to
      // OsObjectBuilder, so it has to cover the largest column key above.
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    /**
     * Copies all ten values field by field from src to dst; a column added to the class needs a
     * matching line here, or dst keeps its old key for it.
     */
    @Override
    public final void b(c1.b.k2.c rawSrc, c1.b.k2.c rawDst) {
      final BookRealmProxy.BookColumnInfo src = (BookRealmProxy.BookColumnInfo) rawSrc;
      final BookRealmProxy.BookColumnInfo dst = (BookRealmProxy.BookColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.authorsIndex = src.authorsIndex;
      dst.narratorsIndex = src.narratorsIndex;
      dst.coverUrlIndex = src.coverUrlIndex;
      dst.priceIndex = src.priceIndex;
      dst.ratingIndex = src.ratingIndex;
      dst.isLikedIndex = src.isLikedIndex;
      dst.isFreeIndex = src.isFreeIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  public BookRealmProxy() {
    proxyState.b();
  }

  /**
   * Returns a managed BookRealmModel for realmObject. An object already managed by a realm with
   * the same c_3 value comes back unchanged; otherwise, when update is true and a row with the
   * same id exists, that row is wrapped and overwritten by update, and in every other case copy
   * creates a new row. Example: update true with id "b1" not yet stored gives a lookup of -1, so
   * copy runs, still receiving update true for the nested authors and narrators.
   */
  public static BookRealmModel copyOrUpdate(
      final y realm,
      final BookRealmProxy.BookColumnInfo columnInfo,
      final BookRealmModel realmObject,
      final boolean update,
      final Map<f0, c1.b.k2.n> cache,
      Set<o> importFlags) {
    // Only objects that are already proxies carry a proxyState with d set, so plain unmanaged
    // instances skip both checks below and go to the copy or update path.
    if (realmObject instanceof c1.b.k2.n) {
      c1.b.k2.n proxy = (c1.b.k2.n) realmObject;
      if (proxy.a().d != null) {
        final c1.b.a otherRealm = proxy.a().d;
        // Differing n values stop the call with IllegalArgumentException before any row is read or
        // written.
        if (otherRealm.n != realm.n) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The same c_3 comparison decides the early returns in insert and insertAll, where the
        // existing row index is returned instead of the object.
        if (otherRealm.o.c_3.equals(realm.o.c_3)) {
          return realmObject;
        }
      }
    }
    c1.b.a.c threadContext = (c1.b.a.c) c1.b.a.u.get();
    // A source object already handled earlier in this call tree returns its earlier result, so
    // shared or repeated references produce a single managed object.
    c1.b.k2.n cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (BookRealmModel) cachedRealmObject;
    }

    BookRealmModel object = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.v.f(BookRealmModel.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = ((BookRealmModelProxyInterface) realmObject).realmGet$id();
      // Looks up the id in the id column; -1 means no row holds it, which turns this into a plain
      // copy even though update was requested.
      long rowIndex = table.b(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled just before the constructor so that b() on the new proxy picks up
        // this row and column info.
        try {
          UncheckedRow row = table.k(rowIndex);
          threadContext.a = realm;
          threadContext.b = row;
          threadContext.c = columnInfo;
          threadContext.d = false;
          threadContext.e = Collections.<String> emptyList();
          object = new BookRealmProxy();
          // Cached before update runs, so a later lookup of the same source object in this call
          // tree receives this proxy instead of starting another write.
          cache.put(realmObject, (c1.b.k2.n) object);
        } finally {
          // Runs threadContext.a() whether or not construction or the cache put throws.
          threadContext.a();
        }
      }
    }

    return canUpdate ? update(realm, columnInfo, object, realmObject, cache, importFlags)
                     : copy(realm, columnInfo, realmObject, update, cache, importFlags);
  }

  /**
   * Creates a new row from newObject's plain fields in one native builder call, wraps that row in
   * a new proxy, caches it, and only then fills the authors and narrators link lists on the
   * managed proxy. A cache hit returns the earlier managed object without writing anything.
   */
  public static BookRealmModel copy(
      final y realm,
      final BookRealmProxy.BookColumnInfo columnInfo,
      final BookRealmModel newObject,
      final boolean update,
      final Map<f0, c1.b.k2.n> cache,
      Set<o> importFlags) {
    c1.b.k2.n cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BookRealmModel) cachedRealmObject;
    } else {
      Table table = realm.v.f(BookRealmModel.class);
      long maxColumnIndexValue = columnInfo.maxColumnIndex;
      OsSharedRealm sharedRealm = table.p;
      long sharedRealmPtr = sharedRealm.getNativePtr();
      long tableNativePtr = table.n;
      // Sized one past maxColumnIndex so a column whose key equals maxColumnIndex still has a
      // slot.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
      c1.b.k2.h_2 nativeContext = sharedRealm.context;
      importFlags.contains(o.CHECK_SAME_VALUES_BEFORE_SET);

      // Only the plain fields go into the new row; the lists are filled in on the managed copy below
      String idValue = ((BookRealmModelProxyInterface) newObject).realmGet$id();
      // Every column gets a value; a null wrapper is written as an explicit null rather than being
      // left out of the builder.
      if (idValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, idValue);
      }
      String titleValue = ((BookRealmModelProxyInterface) newObject).realmGet$title();
      if (titleValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.titleIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfo.titleIndex, titleValue);
      }
      String coverUrlValue = ((BookRealmModelProxyInterface) newObject).realmGet$coverUrl();
      if (coverUrlValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.coverUrlIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfo.coverUrlIndex, coverUrlValue);
      }
      Integer priceValue = ((BookRealmModelProxyInterface) newObject).realmGet$price();
      if (priceValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.priceIndex);
      } else {
        // Unboxed only after the null check, so a null price is never unboxed.
        OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.priceIndex, priceValue.intValue());
      }
      Integer ratingValue = ((BookRealmModelProxyInterface) newObject).realmGet$rating();
      if (ratingValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.ratingIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.ratingIndex, ratingValue.intValue());
      }
      Boolean isLikedValue = ((BookRealmModelProxyInterface) newObject).realmGet$isLiked();
      if (isLikedValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isLikedIndex);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isLikedIndex, isLikedValue);
      }
      Boolean isFreeValue = ((BookRealmModelProxyInterface) newObject).realmGet$isFree();
      if (isFreeValue == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isFreeIndex);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isFreeIndex, isFreeValue);
      }
      UncheckedRow row;
      try {
        // Both trailing flags are false here, while update builds through OsObjectBuilder with the
        // caller's importFlags instead.
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
            false, false);
        row = new UncheckedRow(nativeContext, table, rowPtr);
      } finally {
        // The native builder is destroyed on success and on failure, so it is used only up to the
        // row pointer and never again afterwards.
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }

      c1.b.a.c threadContext = (c1.b.a.c) c1.b.a.u.get();
      l0 schemaCache = realm.v;
      schemaCache.a();
      // The column info for the new proxy comes from the realm's schema cache, not from the
      // columnInfo argument.
      c1.b.k2.c bookColumnInfo = schemaCache.f.a(BookRealmModel.class);
      threadContext.a = realm;
      threadContext.b = row;
      threadContext.c = bookColumnInfo;
      threadContext.d = false;
      threadContext.e = Collections.<String> emptyList();
      BookRealmProxy managedCopy = new BookRealmProxy();
      threadContext.a();
      // Cached before the lists are filled, so nested AuthorRealmProxy calls sharing this cache
      // can resolve a reference back to this book.
      cache.put(newObject, managedCopy);

      // A null source list leaves the managed list as it is; a non-null one replaces its contents
      // in source order.
      d0<AuthorRealmData> authorsList = ((BookRealmModelProxyInterface) newObject).realmGet$authors();
      if (authorsList != null) {
        d0<AuthorRealmData> authorsManagedList = managedCopy.realmGet$authors();
        // Cleared first so the managed list ends up exactly as long as the source, with nothing
        // kept from the row's earlier state.
        authorsManagedList.clear();
        for (int i = 0; i < authorsList.size(); i++) {
          AuthorRealmData authorsItem = authorsList.get(i);
          AuthorRealmData cacheauthors = (AuthorRealmData) cache.get(authorsItem);
          if (cacheauthors != null) {
            authorsManagedList.add(cacheauthors);
          } else {
            l0 authorSchemaCache = realm.v;
            authorSchemaCache.a();
            AuthorRealmProxy.AuthorColumnInfo authorColumnInfo =
                (AuthorRealmProxy.AuthorColumnInfo) authorSchemaCache.f.a(AuthorRealmData.class);
            // Authors not yet in the cache go through AuthorRealmProxy.copyOrUpdate with the
            // caller's update flag and the same cache and importFlags.
            authorsManagedList.add(AuthorRealmProxy.copyOrUpdate(realm, authorColumnInfo, authorsItem, update, cache, importFlags));
          }
        }
      }
      // Same steps as for authors, applied to the narrators column.
      d0<AuthorRealmData> narratorsList = ((BookRealmModelProxyInterface) newObject).realmGet$narrators();
      if (narratorsList != null) {
        d0<AuthorRealmData> narratorsManagedList = managedCopy.realmGet$narrators();
        narratorsManagedList.clear();
        for (int i = 0; i < narratorsList.size(); i++) {
          AuthorRealmData narratorsItem = narratorsList.get(i);
          AuthorRealmData cachenarrators = (AuthorRealmData) cache.get(narratorsItem);
          if (cachenarrators != null) {
            narratorsManagedList.add(cachenarrators);
          } else {
            l0 authorSchemaCache = realm.v;
            authorSchemaCache.a();
            AuthorRealmProxy.AuthorColumnInfo authorColumnInfo =
                (AuthorRealmProxy.AuthorColumnInfo) authorSchemaCache.f.a(AuthorRealmData.class);
            narratorsManagedList.add(AuthorRealmProxy.copyOrUpdate(realm, authorColumnInfo, narratorsItem, update, cache, importFlags));
          }
        }
      }

      return managedCopy;
    }
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject, staging all nine values
   * in one OsObjectBuilder and applying them at the end, and returns realmObject, the managed
   * proxy, not newObject.
   */
  public static BookRealmModel update(
      y realm,
      BookRealmProxy.BookColumnInfo columnInfo,
      BookRealmModel realmObject,
      BookRealmModel newObject,
      Map<f0, c1.b.k2.n> cache,
      Set<o> importFlags) {
    BookRealmModelProxyInterface realmObjectSource = (BookRealmModelProxyInterface) newObject;
    Table table = realm.v.f(BookRealmModel.class);
    long maxColumnIndexValue = columnInfo.maxColumnIndex;
    // importFlags go to the builder here, so any per-value checks they request happen when the
    // staged values are applied.
    OsObjectBuilder builder = new OsObjectBuilder(table, maxColumnIndexValue, importFlags);

    // The id written is the one used to find this row in copyOrUpdate, so the key column gets back
    // the same value.
    builder.y(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.y(columnInfo.titleIndex, realmObjectSource.realmGet$title());
    d0<AuthorRealmData> authorsList = realmObjectSource.realmGet$authors();
    if (authorsList != null) {
      d0<AuthorRealmData> authorsManagedCopy = new d0<AuthorRealmData>();
      for (int i = 0; i < authorsList.size(); i++) {
        AuthorRealmData authorsItem = authorsList.get(i);
        AuthorRealmData cacheauthors = (AuthorRealmData) cache.get(authorsItem);
        if (cacheauthors != null) {
          authorsManagedCopy.add(cacheauthors);
        } else {
          l0 schemaCache = realm.v;
          schemaCache.a();
          AuthorRealmProxy.AuthorColumnInfo authorColumnInfo =
              (AuthorRealmProxy.AuthorColumnInfo) schemaCache.f.a(AuthorRealmData.class);
          // Unlike copy, nested authors are always stored with update true here, whatever the
          // caller asked for.
          authorsManagedCopy.add(AuthorRealmProxy.copyOrUpdate(realm, authorColumnInfo, authorsItem, true, cache, importFlags));
        }
      }
      // The rebuilt list holds managed authors in source order and replaces the stored list as a
      // whole.
      builder.r(columnInfo.authorsIndex, authorsManagedCopy);
    } else {
      // A null source list stores an empty list here, clearing the links, whereas copy leaves the
      // list alone when the source is null.
      builder.r(columnInfo.authorsIndex, new d0<AuthorRealmData>());
    }
    d0<AuthorRealmData> narratorsList = realmObjectSource.realmGet$narrators();
    if (narratorsList != null) {
      d0<AuthorRealmData> narratorsManagedCopy = new d0<AuthorRealmData>();
      for (int i = 0; i < narratorsList.size(); i++) {
        AuthorRealmData narratorsItem = narratorsList.get(i);
        AuthorRealmData cachenarrators = (AuthorRealmData) cache.get(narratorsItem);
        if (cachenarrators != null) {
          narratorsManagedCopy.add(cachenarrators);
        } else {
          l0 schemaCache = realm.v;
          schemaCache.a();
          AuthorRealmProxy.AuthorColumnInfo authorColumnInfo =
              (AuthorRealmProxy.AuthorColumnInfo) schemaCache.f.a(AuthorRealmData.class);
          narratorsManagedCopy.add(AuthorRealmProxy.copyOrUpdate(realm, authorColumnInfo, narratorsItem, true, cache, importFlags));
        }
      }
      builder.r(columnInfo.narratorsIndex, narratorsManagedCopy);
    } else {
      builder.r(columnInfo.narratorsIndex, new d0<AuthorRealmData>());
    }
    builder.y(columnInfo.coverUrlIndex, realmObjectSource.realmGet$coverUrl());
    builder.c(columnInfo.priceIndex, realmObjectSource.realmGet$price());
    builder.c(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
    builder.a(columnInfo.isLikedIndex, realmObjectSource.realmGet$isLiked());
    builder.a(columnInfo.isFreeIndex, realmObjectSource.realmGet$isFree());

    // Nothing set above reaches the row until this call.
    builder.F();
    return realmObject;
  }

  /**
   * Returns the proxy's state; copyOrUpdate, insert and insertAll read d and c from it to compare
   * realms and to get row indexes.
   */
  @Override
  public x<?> a() {
    return proxyState;
  }

  /**
   * Writes object into the table without creating a proxy and returns its row index. An object
   * already managed by a realm with the same c_3 value returns its own row index untouched.
   * Otherwise the row with the same id is reused, or created, and every column is overwritten;
   * linked authors are inserted recursively through the shared cache, which maps each source
   * object to its row index.
   */
  public static long insert(y realm, BookRealmModel object, Map<f0, Long> cache) {
    if (object instanceof c1.b.k2.n
        && ((c1.b.k2.n) object).a().d != null
        && ((c1.b.k2.n) object).a().d.o.c_3.equals(realm.o.c_3)) {
      return ((c1.b.k2.n) object).a().c.getIndex();
    }
    Table table = realm.v.f(BookRealmModel.class);
    long tableNativePtr = table.n;
    l0 schemaCache = realm.v;
    schemaCache.a();
    BookRealmProxy.BookColumnInfo columnInfo = (BookRealmProxy.BookColumnInfo) schemaCache.f.a(BookRealmModel.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((BookRealmModelProxyInterface) object).realmGet$id();
    // A null id skips the lookup, so the row is created with a null primary key.
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // Example: id "b1" stored at row 4 reuses 4 and overwrites its columns; an unknown id gets a
      // new row here instead.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the lists are written, so a nested insert that meets this same book gets its
    // index from the cache instead of writing it again.
    cache.put(object, rowIndex);
    String realmGet$title = ((BookRealmModelProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.authorsIndex);
    d0<AuthorRealmData> authorsList = ((BookRealmModelProxyInterface) object).realmGet$authors();
    // With equal sizes the stored links are overwritten position by position; otherwise all are
    // removed and the source items appended. Example: 3 stored and 3 given sets slots 0 to 2; 3
    // stored and 2 given removes all and appends 2. A null source list fails the test and just
    // clears the stored list.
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
      // Runs for a null source list too, so null clears the links rather than leaving them as they
      // were.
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
    // Same size-based overwrite or clear-and-append as for authors, on the narrators column.
    OsList narratorsOsList = new OsList(table.k(rowIndex), columnInfo.narratorsIndex);
    d0<AuthorRealmData> narratorsList = ((BookRealmModelProxyInterface) object).realmGet$narrators();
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
    String realmGet$coverUrl = ((BookRealmModelProxyInterface) object).realmGet$coverUrl();
    if (realmGet$coverUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
    }
    // The int values are widened to long for the integer columns; the setters below also write
    // through these same column keys.
    Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$price(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$rating(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$isLiked(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$isFree(), false);
    return rowIndex;
  }

  /**
   * Applies the insert steps to each object from the iterator, looking up the table, column info
   * and primary key column once before the loop rather than per object.
   */
  public static void insertAll(y realm, Iterator<? extends f0> objects, Map<f0, Long> cache) {
    Table table = realm.v.f(BookRealmModel.class);
    long tableNativePtr = table.n;
    l0 schemaCache = realm.v;
    schemaCache.a();
    BookRealmProxy.BookColumnInfo columnInfo = (BookRealmProxy.BookColumnInfo) schemaCache.f.a(BookRealmModel.class);
    long pkColumnIndex = columnInfo.idIndex;
    BookRealmModel object = null;
    while (objects.hasNext()) {
      object = (BookRealmModel) objects.next();
      // Objects already in the cache, including duplicates earlier in the same iterator or ones
      // reached through another insert, are skipped, so each is written only once.
      if(!cache.containsKey(object)) {
        // A managed object from a realm with the same c_3 value is cached under its current row
        // index and not rewritten.
        if (object instanceof c1.b.k2.n
            && ((c1.b.k2.n) object).a().d != null
            && ((c1.b.k2.n) object).a().d.o.c_3.equals(realm.o.c_3)) {
          cache.put(object, ((c1.b.k2.n) object).a().c.getIndex());
          continue;
        }
        String primaryKeyValue = ((BookRealmModelProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((BookRealmModelProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.authorsIndex);
        d0<AuthorRealmData> authorsList = ((BookRealmModelProxyInterface) object).realmGet$authors();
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
        OsList narratorsOsList = new OsList(table.k(rowIndex), columnInfo.narratorsIndex);
        d0<AuthorRealmData> narratorsList = ((BookRealmModelProxyInterface) object).realmGet$narrators();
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
        String realmGet$coverUrl = ((BookRealmModelProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$isLiked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, rowIndex, ((BookRealmModelProxyInterface) object).realmGet$isFree(), false);
      }
    }
  }

  /**
   * Hashes the c_3 string of the realm, the table name and the row index, the same three values
   * equals compares, so equal proxies get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.d.o.c_3;
    String tableName = proxyState.c.getTable().i();
    long rowIndex = proxyState.c.getIndex();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the high 32 bits into the low ones before the int cast. Example: row index 4294967297
    // (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when their c_3 strings, table names and row indexes all match, so two
   * proxies over one row compare equal while unmanaged books compare only by identity.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class comparison means an instance of any subclass is never equal to a
    // BookRealmProxy.
    if (o == null || BookRealmProxy.class != o.getClass()) return false;
    BookRealmProxy aBook = (BookRealmProxy)o;

    String path = proxyState.d.o.c_3;
    String otherPath = aBook.proxyState.d.o.c_3;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.getTable().i();
    String otherTableName = aBook.proxyState.c.getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    if (proxyState.c.getIndex() != aBook.proxyState.c.getIndex())
      return false;

    return true;
  }

  @Override
  public String toString() {
    // When h0.c(this) is false, no field is read at all and the fixed text is returned.
    if (!h0.c(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BookRealmModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{authors:");
    // Lists are shown by size only, for example RealmList<AuthorRealmData>[2] for two authors, so
    // printing never reads the linked rows.
    stringBuilder.append("RealmList<AuthorRealmData>[").append(realmGet$authors().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{narrators:");
    stringBuilder.append("RealmList<AuthorRealmData>[").append(realmGet$narrators().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverUrl:");
    stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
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

  /**
   * Each getter calls proxyState.d.a() before reading, then reads its column from the row
   * proxyState.c by the key in columnInfo.
   */
  @Override
  public String realmGet$id() {
    proxyState.d.a();
    return (java.lang.String) proxyState.c.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }
    // On this path every call ends in the exception, even when the new value equals the stored id.
    proxyState.d.a();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$title() {
    proxyState.d.a();
    return (java.lang.String) proxyState.c.getString(columnInfo.titleIndex);
  }

  /**
   * When proxyState.b is set, the call does nothing unless proxyState.e is true, in which case the
   * value goes through the row's table with a final true flag; otherwise the row's own setString
   * is used. Both paths reject null, matching the required flag title has in the schema.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      final c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.getTable().r(columnInfo.titleIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.d.a();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.c.setString(columnInfo.titleIndex, value);
  }

  @Override
  public d0<AuthorRealmData> realmGet$authors() {
    proxyState.d.a();
    // use the cached value if available
    if (authorsList != null) {
      return authorsList;
    } else {
      // The wrapper is bound to this row's authors column and to proxyState.d, so reads through it
      // go to the stored links.
      OsList osList = proxyState.c.getModelList(columnInfo.authorsIndex);
      authorsList = new d0<AuthorRealmData>(AuthorRealmData.class, osList, proxyState.d);
      return authorsList;
    }
  }

  /**
   * Replaces the stored authors links with value. When proxyState.b is set, the call does nothing
   * unless proxyState.e is true and "authors" is absent from proxyState.f; a value for which p()
   * is false is rebuilt so that items which are not c1.b.k2.n instances are replaced by
   * realm.R(item). The write itself keeps positions for an equal-length list and otherwise clears
   * and appends.
   */
  @Override
  public void realmSet$authors(d0<AuthorRealmData> value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      // For proxies set up by copy and copyOrUpdate, f is an empty list, so this check does not
      // match for them.
      if (proxyState.f.contains("authors")) {
        return;
      }
      // Nulls and existing c1.b.k2.n items are kept as they are; the rebuilt list keeps the
      // original order.
      if (value != null && !value.p()) {
        final y realm = (y) proxyState.d;
        final d0<AuthorRealmData> original = value;
        value = new d0<AuthorRealmData>();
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
    // A null value counts as zero items, and the branch below then clears every stored link and
    // returns.
    int objects = (value == null) ? 0 : value.size();
    if (value != null && value.size() == osList.c()) {
        // For lists of equal lengths we're able to just replace its elements
        for (int i = 0; i < objects; i++) {
            AuthorRealmData linkedObject = value.get(i);
            proxyState.a(linkedObject);
            osList.b(i, ((c1.b.k2.n) linkedObject).a().c.getIndex());
        }
    } else {
        OsList.nativeRemoveAll(osList.n);
        if (value == null) {
            return;
        }
        // Then add all the objects.
        for (int i = 0; i < objects; i++) {
            AuthorRealmData linkedObject = value.get(i);
            // Every item must be a c1.b.k2.n by now, since its row index is read through that
            // cast; proxyState.a is handed the item first.
            proxyState.a(linkedObject);
            OsList.nativeAddRow(osList.n, ((c1.b.k2.n) linkedObject).a().c.getIndex());
        }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$authors, bound to the narrators column.
   */
  @Override
  public d0<AuthorRealmData> realmGet$narrators() {
    proxyState.d.a();
    // use the cached value if available
    if (narratorsList != null) {
        return narratorsList;
    } else {
        OsList osList = proxyState.c.getModelList(columnInfo.narratorsIndex);
        narratorsList = new d0<AuthorRealmData>(AuthorRealmData.class, osList, proxyState.d);
        return narratorsList;
    }
  }

  /**
   * Same rules as realmSet$authors, with "narrators" as the field name checked against
   * proxyState.f and the narrators column as target.
   */
  @Override
  public void realmSet$narrators(d0<AuthorRealmData> value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      if (proxyState.f.contains("narrators")) {
        return;
      }
      if (value != null && !value.p()) {
        final y realm = (y) proxyState.d;
        final d0<AuthorRealmData> original = value;
        value = new d0<AuthorRealmData>();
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
    int objects = (value == null) ? 0 : value.size();
    if (value != null && value.size() == osList.c()) {
        // For lists of equal lengths we're able to just replace its elements
        for (int i = 0; i < objects; i++) {
            AuthorRealmData linkedObject = value.get(i);
            proxyState.a(linkedObject);
            osList.b(i, ((c1.b.k2.n) linkedObject).a().c.getIndex());
        }
    } else {
        OsList.nativeRemoveAll(osList.n);
        if (value == null) {
            return;
        }
        // Then add all the objects.
        for (int i = 0; i < objects; i++) {
            AuthorRealmData linkedObject = value.get(i);
            proxyState.a(linkedObject);
            OsList.nativeAddRow(osList.n, ((c1.b.k2.n) linkedObject).a().c.getIndex());
        }
    }
  }

  @Override
  public String realmGet$coverUrl() {
    proxyState.d.a();
    return (java.lang.String) proxyState.c.getString(columnInfo.coverUrlIndex);
  }

  /**
   * coverUrl is the only string setter here that accepts null: on both paths null is stored as a
   * null column value instead of raising an exception.
   */
  @Override
  public void realmSet$coverUrl(String value) {
    x<BookRealmModel> proxy = this.proxyState;
    if (proxy.b) {
      if (!proxy.e) {
        return;
      }
      final c1.b.k2.p row = proxy.c;
      if (value == null) {
        // The table-level null write passes the same final true flag as the string write below it.
        row.getTable().q(columnInfo.coverUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().r(columnInfo.coverUrlIndex, row.getIndex(), value, true);
      return;
    }
    proxy.d.a();
    if (value == null) {
        proxy.c.setNull(columnInfo.coverUrlIndex);
        return;
    }
    proxy.c.setString(columnInfo.coverUrlIndex, value);
  }

  @Override
  public int realmGet$price() {
    proxyState.d.a();
    // The (int) cast keeps the low 32 bits of the stored long; the int setter only ever writes
    // values in int range.
    return (int) proxyState.c.getLong(columnInfo.priceIndex);
  }

  /**
   * The path taken when proxyState.b is set writes through the row's table with a final true flag
   * and does nothing unless proxyState.e is true; otherwise the row's setLong is used.
   * realmSet$rating follows the same steps for its column.
   */
  @Override
  public void realmSet$price(int value) {
    x<BookRealmModel> proxy = this.proxyState;
    if (proxy.b) {
      if (!proxy.e) {
        return;
      }
      final c1.b.k2.p row = proxy.c;
      row.getTable().p(columnInfo.priceIndex, row.getIndex(), value, true);
      return;
    }
    proxy.d.a();
    proxy.c.setLong(columnInfo.priceIndex, value);
  }

  @Override
  public int realmGet$rating() {
    proxyState.d.a();
    return (int) proxyState.c.getLong(columnInfo.ratingIndex);
  }

  @Override
  public void realmSet$rating(int value) {
    x<BookRealmModel> proxy = this.proxyState;
    if (proxy.b) {
      if (!proxy.e) {
        return;
      }
      final c1.b.k2.p row = proxy.c;
      row.getTable().p(columnInfo.ratingIndex, row.getIndex(), value, true);
      return;
    }
    proxy.d.a();
    proxy.c.setLong(columnInfo.ratingIndex, value);
  }

  @Override
  public boolean realmGet$isLiked() {
    proxyState.d.a();
    return (boolean) proxyState.c.getBoolean(columnInfo.isLikedIndex);
  }

  /**
   * Same two paths as the integer setters, using the table's boolean write and the row's
   * setBoolean; realmSet$isFree repeats them for its column.
   */
  @Override
  public void realmSet$isLiked(boolean value) {
    x<BookRealmModel> proxy = this.proxyState;
    if (proxy.b) {
      if (!proxy.e) {
        return;
      }
      final c1.b.k2.p row = proxy.c;
      row.getTable().n(columnInfo.isLikedIndex, row.getIndex(), value, true);
      return;
    }
    proxy.d.a();
    proxy.c.setBoolean(columnInfo.isLikedIndex, value);
  }

  @Override
  public boolean realmGet$isFree() {
    proxyState.d.a();
    return (boolean) proxyState.c.getBoolean(columnInfo.isFreeIndex);
  }

  @Override
  public void realmSet$isFree(boolean value) {
    x<BookRealmModel> proxy = this.proxyState;
    if (proxy.b) {
      if (!proxy.e) {
        return;
      }
      final c1.b.k2.p row = proxy.c;
      row.getTable().n(columnInfo.isFreeIndex, row.getIndex(), value, true);
      return;
    }
    proxy.d.a();
    proxy.c.setBoolean(columnInfo.isFreeIndex, value);
  }

  /**
   * Declares the columns this class expects; field names and the class name must match the strings
   * BookColumnInfo looks up, and the list fields name AuthorRealmData as their link target.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 9 here, the nine declarations below and the 9 passed by BookColumnInfo to its superclass
    // all describe the same nine fields.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("BookRealmModel", 9, 0);
    // id sets all three flags; title, price, rating, isLiked and isFree set only the last;
    // coverUrl sets none, and it is the one field whose setter stores null.
    builder.b("id", RealmFieldType.STRING, true, true, true);
    builder.b("title", RealmFieldType.STRING, false, false, true);
    builder.a("authors", RealmFieldType.LIST, "AuthorRealmData");
    builder.a("narrators", RealmFieldType.LIST, "AuthorRealmData");
    builder.b("coverUrl", RealmFieldType.STRING, false, false, false);
    builder.b("price", RealmFieldType.INTEGER, false, false, true);
    builder.b("rating", RealmFieldType.INTEGER, false, false, true);
    builder.b("isLiked", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("isFree", RealmFieldType.BOOLEAN, false, false, true);
    return builder.c();
  }
}
