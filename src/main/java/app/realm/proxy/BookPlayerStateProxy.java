/*
 * Maps the RealmBookPlayerState model onto a Realm table keyed by the string bookId, with one link
 * to a RealmPlayerState row. A static block declares the table schema, and
 * BookPlayerStateColumnInfo resolves the column keys by name. Each proxy instance takes those keys
 * and its row from a shared object context that copyOrUpdate fills just before calling the
 * constructor. copyOrUpdate, insert and insertAll turn unmanaged objects into rows, recursing into
 * RealmPlayerStateProxy for the link and using a caller-supplied cache so an object reached twice
 * maps to one row. Accessors then read and write the bound row, and equality is by realm path,
 * table name and row index.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.player.RealmBookPlayerState;
import com.minolix.app.data.model.local.player.RealmPlayerState;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class BookPlayerStateProxy extends RealmBookPlayerState
    implements RealmObjectProxy, BookPlayerStateInterface {

  /**
   * Built once in the static block below and shared by every instance of this proxy class.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Column keys for this table, assigned from the shared object context in b(), so null until b()
   * has run.
   */
  public BookPlayerStateColumnInfo columnInfo;
  /**
   * Binds the instance to its realm and row; b() creates it once, and every accessor reads through
   * it.
   */
  public ProxyState<RealmBookPlayerState> proxyState;

  static {
    // The array sizes fix the property counts: two persisted columns, bookId as a string and
    // playerState as an object link naming the RealmPlayerState table, and no computed ones.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("bookId", Property.a(RealmFieldType.STRING, true), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("playerState", Property.a(RealmFieldType.OBJECT, false), "RealmPlayerState");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmBookPlayerState", null);
    OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Holds the column keys of the RealmBookPlayerState table, looked up by property name from the
   * given schema info.
   */
  public static final class BookPlayerStateColumnInfo extends ColumnInfo {
    public long maxColumnIndex;

    public long bookIdIndex;
    public long playerStateIndex;

    public BookPlayerStateColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the two columns resolved below.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmBookPlayerState");
      this.bookIdIndex = a("bookId", "bookId", objectSchemaInfo);
      this.playerStateIndex = a("playerState", "playerState", objectSchemaInfo);
      // Kept so native builders can be sized as this value plus one.
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    /**
     * Copies all three keys from src to dst; both must be BookPlayerStateColumnInfo or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final BookPlayerStateColumnInfo realmBookPlayerStateInfo = (BookPlayerStateColumnInfo) src;
      final BookPlayerStateColumnInfo dstInfo = (BookPlayerStateColumnInfo) dst;
      dstInfo.bookIdIndex = realmBookPlayerStateInfo.bookIdIndex;
      dstInfo.playerStateIndex = realmBookPlayerStateInfo.playerStateIndex;
      dstInfo.maxColumnIndex = realmBookPlayerStateInfo.maxColumnIndex;
    }
  }

  public BookPlayerStateProxy() {
    proxyState.b();
  }

  /**
   * Later calls return at once, so an existing proxyState is never replaced.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }

    // Reads the context that copyOrUpdate fills right before it constructs a proxy: column info
    // comes from slot c, and the realm, row, flag and list slots are copied into the new
    // proxyState.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
    this.columnInfo = (BookPlayerStateColumnInfo) context.c;

    proxyState = new ProxyState<>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;

  }

  /**
   * Returns a managed RealmBookPlayerState for object: the object itself, a cached proxy, an
   * existing row overwritten in place, or a new row. With update true, a row whose bookId matches
   * is overwritten; with no match or update false, a new row is created. The cache maps source
   * objects to their proxies and is filled before the link is followed.
   */
  public static RealmBookPlayerState copyOrUpdate(final Realm realm, final BookPlayerStateColumnInfo columnInfo, final RealmBookPlayerState object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
    // An object already managed by a realm with the same path is returned unchanged; one whose
    // realm has a different n field is rejected with IllegalArgumentException.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().d != null) {
        final BaseRealm otherRealm = proxy.a().d;
        if (otherRealm.n != realm.n) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.o.c_3.equals(realm.o.c_3)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
    // Each source object is copied at most once per call tree; a cached proxy is returned as it
    // is.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmBookPlayerState) cachedRealmObject;
    }

    RealmBookPlayerState realmObject = null;
    // canUpdate drops to false when the lookup returns -1, so the insert branch below handles an
    // object with no matching bookId.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.v.f(RealmBookPlayerState.class);
      long pkColumnIndex = columnInfo.bookIdIndex;
      long rowIndex = table.b(pkColumnIndex, object.realmGet$bookId());
      if (rowIndex != -1L) {
        try {
          // The context is filled just before new BookPlayerStateProxy() so the proxy's setup
          // binds it to the found row; the finally runs objectContext.a() even if construction
          // throws.
          objectContext.a = realm;
          objectContext.b = table.k(rowIndex);
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = Collections.emptyList();
          realmObject = new BookPlayerStateProxy();
          // Cached before the link is copied, so a cycle back to this object resolves to this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    // Builds the whole row in a native builder sized maxColumnIndex + 1 and writes it over the
    // existing row.
    if (canUpdate) {
      Table table = realm.v.f(RealmBookPlayerState.class);
      long objKey = table.p.getNativePtr();
      long objKey2 = table.n;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfo.maxColumnIndex + 1L);
      boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long bookIdColumn = columnInfo.bookIdIndex;
      String bookId = ((BookPlayerStateInterface) object).realmGet$bookId();
      // A null bookId is written as a null value rather than skipped.
      if (bookId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, bookIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, bookIdColumn, bookId);
      }

      RealmPlayerState playerStateObj = ((BookPlayerStateInterface) object).realmGet$playerState();
      if (playerStateObj == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.playerStateIndex);
      } else {
        // A linked RealmPlayerState already copied in this call tree is linked by its row instead
        // of being copied again.
        RealmPlayerState cachedPlayerState = (RealmPlayerState) cache.get(playerStateObj);
        if (cachedPlayerState != null) {
          OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.playerStateIndex, ((UncheckedRow) ((RealmObjectProxy) cachedPlayerState).a().c).p);
        } else {
          long realmPlayerStateObjKey = columnInfo.playerStateIndex;
          final RealmSchema schemaHolder = realm.v;
          schemaHolder.a();
          // Otherwise the linked object is copied with update forced to true, so a matching
          // RealmPlayerState row is overwritten as well.
          RealmPlayerState realmPlayerState = RealmPlayerStateProxy.copyOrUpdate(realm, (RealmPlayerStateProxy.RealmPlayerStateColumnInfo) schemaHolder.f.a(RealmPlayerState.class), playerStateObj, true, cache, flags);
          if (realmPlayerState == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, realmPlayerStateObjKey);
          } else {
            OsObjectBuilder.nativeAddObject(builderPtr, realmPlayerStateObjKey, ((UncheckedRow) ((RealmObjectProxy) realmPlayerState).a().c).p);
          }
        }
      }

      // The builder holds native memory; the finally destroys it even when the write throws.
      try {
        OsObjectBuilder.nativeCreateOrUpdate(objKey, objKey2, builderPtr, true, checkSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // Returns the proxy created earlier for the found row, which now reads the values just
      // written.
      return realmObject;
    } else {
      // Insert branch, taken when update is false or no row matched.
      RealmObjectProxy p = cache.get(object);
      if (p != null) {
        return (RealmBookPlayerState) p;
      } else {
        Table table = realm.v.f(RealmBookPlayerState.class);
        OsSharedRealm sharedRealm = table.p;
        NativeContext context = sharedRealm.context;
        long nativePtr = sharedRealm.getNativePtr();
        long tableNativePtr = table.n;
        // Only bookId goes into the builder here; the link is set afterwards through the proxy
        // setter.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfo.maxColumnIndex + 1L);
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long bookIdColumn = columnInfo.bookIdIndex;
        String bookId = object.realmGet$bookId();
        if (bookId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, bookIdColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, bookIdColumn, bookId);
        }
        UncheckedRow row;
        try {
          // Passing false creates a new row; the returned pointer is wrapped as the new object's
          // row.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tableNativePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        // Same context steps as the update branch, now pointing at the new row and at the realm's
        // column info for this class.
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        final RealmSchema schemaHolder = realm.v;
        schemaHolder.a();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = schemaHolder.f.a(RealmBookPlayerState.class);
        newObjectContext.d = false;
        newObjectContext.e = Collections.emptyList();
        realmObject = new BookPlayerStateProxy();
        newObjectContext.a();
        // Cached before the link is copied so cyclic references end at this proxy.
        cache.put(object, (RealmObjectProxy) realmObject);

        RealmPlayerState playerStateObj = object.realmGet$playerState();
        if (playerStateObj == null) {
          ((BookPlayerStateInterface) realmObject).realmSet$playerState(null);
        } else {
          RealmPlayerState cachedPlayerState = (RealmPlayerState) cache.get(playerStateObj);
          if (cachedPlayerState != null) {
            ((BookPlayerStateInterface) realmObject).realmSet$playerState(cachedPlayerState);
          } else {
            // The linked object is copied with the caller's update flag, unlike the update branch,
            // which forces true.
            final RealmSchema schemaHolder2 = realm.v;
            schemaHolder2.a();
            ((BookPlayerStateInterface) realmObject).realmSet$playerState(RealmPlayerStateProxy.copyOrUpdate(realm, (RealmPlayerStateProxy.RealmPlayerStateColumnInfo) schemaHolder2.f.a(RealmPlayerState.class), playerStateObj, update, cache, flags));
          }
        }

        return realmObject;
      }
    }
  }

  /**
   * Writes object into the table without creating a proxy and returns its row index. An object
   * already managed by a realm with the same path returns its own row index. Otherwise the row
   * with the same bookId is reused or a new row is created with that key; a null key skips the
   * lookup and goes straight to createRowWithPrimaryKey.
   */
  public static long insert(Realm realm, RealmBookPlayerState object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().d != null && ((RealmObjectProxy) object).a().d.o.c_3.equals(realm.o.c_3)) {
      return ((RealmObjectProxy) object).a().c.getIndex();
    }
    Table table = realm.v.f(RealmBookPlayerState.class);
    long tableNativePtr = table.n;
    final RealmSchema schemaHolder = realm.v;
    schemaHolder.a();
    BookPlayerStateColumnInfo columnInfo = (BookPlayerStateColumnInfo) schemaHolder.f.a(RealmBookPlayerState.class);
    long pkColumnIndex = columnInfo.bookIdIndex;
    String primaryKeyValue = ((BookPlayerStateInterface) object).realmGet$bookId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is cached before the link is followed, so a cycle back to this object reuses
    // it.
    cache.put(object, rowIndex);

    RealmPlayerState playerStateObj = ((BookPlayerStateInterface) object).realmGet$playerState();
    // A linked RealmPlayerState not yet cached is inserted first, then linked by row index; a null
    // link clears the column, so a link already on a reused row is removed.
    if (playerStateObj != null) {
      Long cachePlayerState = cache.get(playerStateObj);
      if (cachePlayerState == null) {
        cachePlayerState = RealmPlayerStateProxy.insert(realm, playerStateObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex, cachePlayerState, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Runs the insert steps for each object in the iterator, sharing one column lookup and one
   * cache. Objects already in the cache are skipped, and managed objects from a realm with the
   * same path are only recorded with their row index. Each element is cast to
   * RealmBookPlayerState, so another model type throws ClassCastException.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.v.f(RealmBookPlayerState.class);
    long tableNativePtr = table.n;
    final RealmSchema schemaHolder = realm.v;
    schemaHolder.a();
    BookPlayerStateColumnInfo columnInfo = (BookPlayerStateColumnInfo) schemaHolder.f.a(RealmBookPlayerState.class);
    long pkColumnIndex = columnInfo.bookIdIndex;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmBookPlayerState) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().d != null && ((RealmObjectProxy) object).a().d.o.c_3.equals(realm.o.c_3)) {
        cache.put(object, ((RealmObjectProxy) object).a().c.getIndex());
        continue;
      }
      String primaryKeyValue = ((BookPlayerStateInterface) object).realmGet$bookId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      // Links follow the same rule as insert: cached RealmPlayerState rows are reused, others are
      // inserted, and a null link clears the column.
      RealmPlayerState playerStateObj = ((BookPlayerStateInterface) object).realmGet$playerState();
      if (playerStateObj != null) {
        Long cachePlayerState = cache.get(playerStateObj);
        if (cachePlayerState == null) {
          cachePlayerState = RealmPlayerStateProxy.insert(realm, playerStateObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex, cachePlayerState, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Two proxies are equal when they share realm path, table name and row index; the null checks
   * treat two null paths or names as equal. Only exact BookPlayerStateProxy instances compare, so
   * a plain RealmBookPlayerState never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || BookPlayerStateProxy.class != o.getClass()) return false;

    BookPlayerStateProxy aRealmBookPlayerState = (BookPlayerStateProxy)o;

    String path = proxyState.d.o.c_3;
    String otherPath = aRealmBookPlayerState.proxyState.d.o.c_3;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.getTable().i();
    String otherTableName = aRealmBookPlayerState.proxyState.c.getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.c.getIndex() == aRealmBookPlayerState.proxyState.c.getIndex();
  }

  /**
   * Combines the same three values as equals with the 17 and 31 scheme. The long index is folded
   * as index ^ (index >>> 32), so 5 contributes 5, while 4294967296 becomes 4294967297 and casts
   * to 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.d.o.c_3;
    String tableName = proxyState.c.getTable().i();
    long index = proxyState.c.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  /**
   * Returns the fixed text "Invalid object" without reading columns when the RealmObject.c check
   * fails. Otherwise prints bookId and, for the link, only the type name or null, so the linked
   * object's fields are not printed.
   */
  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    if (!RealmObject.c(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmBookPlayerState = proxy[");
    stringBuilder.append("{bookId:");
    stringBuilder.append(realmGet$bookId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{playerState:");
    stringBuilder.append(realmGet$playerState() != null ? "RealmPlayerState" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Reads bookId straight from the bound row, so each call reflects the current stored value.
   */
  @Override
  public String realmGet$bookId() {
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.bookIdIndex);
  }

  /**
   * bookId is the primary key and cannot be reassigned: when proxyState.b is set the call is
   * ignored, otherwise it throws RealmException.
   */
  @Override
  public void realmSet$bookId(String value) {
    if (proxyState.b) {
      return;
    }

    proxyState.d.a();
    throw new RealmException("Primary key field 'bookId' cannot be changed after object was created.");
  }

  /**
   * Returns null for an empty link; otherwise resolves the linked row key into a RealmPlayerState
   * through the proxy's realm.
   */
  @SuppressWarnings("cast")
  @Override
  public RealmPlayerState realmGet$playerState() {
    proxyState.d.a();
    if (proxyState.c.isNullLink(columnInfo.playerStateIndex)) {
      return null;
    }
    return proxyState.d.f(RealmPlayerState.class, proxyState.c.getLink(columnInfo.playerStateIndex), false, Collections.<String>emptyList());
  }

  /**
   * When proxyState.b is set, the call returns early if proxyState.e is false or proxyState.f
   * names playerState; with the false flag and empty list that copyOrUpdate puts in the context,
   * it returns there. Otherwise the link is cleared for null or set to the value's row index.
   */
  @Override
  public void realmSet$playerState(RealmPlayerState value) {
    if (proxyState.b) {
      if (!proxyState.e || proxyState.f.contains("playerState")) {
        return;
      }
      // An unmanaged value is first passed to the realm's R, and the result is what gets linked.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = ((Realm)proxyState.d).R(value);
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.nullifyLink(columnInfo.playerStateIndex);
      } else {
        proxyState.a(value);
        // Links through the table, using this row's index and the value's row index.
        row.getTable().o(columnInfo.playerStateIndex, row.getIndex(), ((RealmObjectProxy) value).a().c.getIndex(), true);
      }
      return;
    }

    proxyState.d.a();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.playerStateIndex);
    } else {
      proxyState.a(value);
      // The value must be a RealmObjectProxy here; an unmanaged value fails the cast.
      proxyState.c.setLink(columnInfo.playerStateIndex, ((RealmObjectProxy) value).a().c.getIndex());
    }
  }
}
