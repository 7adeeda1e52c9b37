/*
 * Maps AuthorRealmData's two string fields onto cells of a native table row and moves values
 * between plain objects and rows. Each accessor goes through proxyState, whose row, owner and
 * flags b() copies once from the thread-local context in c1.b.a.u, and through columnInfo for the
 * column indexes. copy() builds a row with OsObjectBuilder, fills that context and then constructs
 * the proxy. insertOrUpdate and insertOrUpdateList write plain objects with native setters and
 * record each object's row index in the caller's cache. createDetachedCopy goes the other way.
 * Equality and hashing use the row's location, not the field values.
 */
package app.realm.proxy;

import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.o;
import app.realm.proxy.x;
import app.realm.proxy.y;

import com.minolix.app.data.model.local.AuthorRealmData;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class AuthorRealmProxy extends AuthorRealmData
    implements c1.b.k2.n, AuthorRealmDataProxyInterface {

  /**
   * Column indexes of the AuthorRealmData table, resolved by column name from the schema; the
   * accessors, copy() and the insert methods address cells only through these numbers.
   */
  public static final class AuthorRealmDataColumnInfo extends c1.b.k2.c {
    public long idIndex;
    public long nameIndex;
    /**
     * copy() sizes its native builder as maxColumnIndexValue + 1 so there is a slot for every
     * index up to it; for example, a value of 1 gives a builder with 2 slots.
     */
    public long maxColumnIndexValue;

    public AuthorRealmDataColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the two column lookups that follow.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AuthorRealmData");
      // a(...) takes the column name twice plus the table schema, and its result is the index
      // passed to every get, set and native write of this column.
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    @Override
    public final void b(c1.b.k2.c src, c1.b.k2.c dst) {
      final AuthorRealmDataColumnInfo srcInfo = (AuthorRealmDataColumnInfo) src;
      final AuthorRealmDataColumnInfo dstInfo = (AuthorRealmDataColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * Set only by b(), from the context's c field, so it is null until b() has run and the accessors
   * depend on it.
   */
  public AuthorRealmDataColumnInfo columnInfo;
  /**
   * Holds the row (c), the context's a object (d), which copy() sets to the target realm, and the
   * e and f values; b() treats a non-null proxyState as already initialised.
   */
  public x<AuthorRealmData> proxyState;

  public AuthorRealmProxy() {
    proxyState.b();
  }

  @Override
  public String realmGet$id() {
    // proxyState.d.a() is called before every read and on the ordinary write path; the cell is
    // then read by the index from columnInfo.
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // With proxyState.b set, the value goes straight to the table through r(...) at the row's
    // index instead of through the row setter, and d.a() is not called.
    if (proxyState.b) {
      if (!proxyState.e) {
        // default value of the field is used
        return;
      }
      final c1.b.k2.p row = proxyState.c;
      // Null is rejected on both paths before any cell is touched, so a failed set leaves the
      // stored value as it was.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.getTable().r(columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.d.a();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    proxyState.c.setString(columnInfo.idIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.nameIndex);
  }

  /**
   * Same two paths as realmSet$id, applied to the name column.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        // default value of the field is used
        return;
      }
      final c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().r(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.d.a();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.c.setString(columnInfo.nameIndex, value);
  }

  /**
   * copy() and the insert methods read another proxy's a().d and a().c through this to tell
   * whether the object is already stored in the target.
   */
  @Override
  public x<?> a() {
    return proxyState;
  }

  @Override
  public void b() {
    // Makes b() run its body once per instance: later calls return at once, and the context is not
    // read again.
    if (this.proxyState != null) {
      return;
    }
    // The context's a, b, c, d and e fields must already be filled, as copy() does just before it
    // constructs a proxy.
    final c1.b.a.c context = (c1.b.a.c) c1.b.a.u.get();
    this.columnInfo = (AuthorRealmDataColumnInfo) context.c;
    this.proxyState = new x<AuthorRealmData>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Native schema of the AuthorRealmData table: two string columns
  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // Both booleans are false for this column, whereas RealmUser's id column passes true, true.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(type, true), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(type, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("AuthorRealmData", null);
    OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Returns a stored counterpart of object: the object itself if it is already a proxy of the same
   * realm, an entry from cache, or a new proxy over a row built from its id and name.
   */
  public static AuthorRealmData copy(y realm, AuthorRealmDataColumnInfo columnInfo, AuthorRealmData object,
      boolean update, Map<f0, c1.b.k2.n> cache, Set<o> flags) {
    if (object instanceof c1.b.k2.n) {
      c1.b.k2.n proxy = (c1.b.k2.n) object;
      if (proxy.a().d != null) {
        c1.b.a otherRealm = proxy.a().d;
        // A proxy whose d.n differs from realm.n is rejected before any cache lookup or write.
        if (otherRealm.n != realm.n) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal c_3 strings mean the object already belongs to realm, so it is returned unchanged
        // and no row is built.
        if (otherRealm.o.c_3.equals(realm.o.c_3)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = c1.b.a.u;
    objectContextHolder.get();
    // cache maps source objects to proxies made earlier in the same operation, so an object met
    // twice yields the same proxy instead of a second row.
    c1.b.k2.n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AuthorRealmData) cachedRealmObject;
    }
    c1.b.k2.n cachedNewObject = cache.get(object);
    AuthorRealmData realmObject;
    if (cachedNewObject != null) {
      realmObject = (AuthorRealmData) cachedNewObject;
    } else {
      Table table = realm.v.f(AuthorRealmData.class);
      long maxColumnIndex = columnInfo.maxColumnIndexValue;
      OsSharedRealm sharedRealm = table.p;
      long sharedRealmNativePtr = sharedRealm.getNativePtr();
      long tableNativePtr = table.n;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
      c1.b.k2.h_2 nativeContext = sharedRealm.context;
      flags.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
      long idIndex = columnInfo.idIndex;
      String realmGet$id = object.realmGet$id();
      // A null field becomes a null cell here, unlike the setters, which throw on null.
      if (realmGet$id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idIndex, realmGet$id);
      }
      long nameIndex = columnInfo.nameIndex;
      String realmGet$name = object.realmGet$name();
      if (realmGet$name == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, nameIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, nameIndex, realmGet$name);
      }
      UncheckedRow row;
      try {
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmNativePtr, tableNativePtr, builderPtr,
            false, false);
        row = new UncheckedRow(nativeContext, table, rowPtr);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // The context is filled with realm, the new row, the column info, false and an empty exclude
      // list right before the proxy is constructed, because b() copies exactly these fields into
      // proxyState.
      c1.b.a.c objectContext = (c1.b.a.c) objectContextHolder.get();
      realm.v.a();
      c1.b.k2.c rowColumnInfo = realm.v.f.a(AuthorRealmData.class);
      List<String> excludeFields = Collections.emptyList();
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = rowColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      realmObject = new AuthorRealmProxy();
      objectContext.a();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  /**
   * Writes object into a new row and returns its index. A proxy already stored in this realm is
   * not written; only its current row index is returned.
   */
  public static long insertOrUpdate(y realm, AuthorRealmData object,
      Map<f0, Long> cache) {
    if (object instanceof c1.b.k2.n && ((c1.b.k2.n) object).a().d != null && ((c1.b.k2.n) object).a().d.o.c_3.equals(realm.o.c_3)) {
      return ((c1.b.k2.n) object).a().c.getIndex();
    }
    Table table = realm.v.f(AuthorRealmData.class);
    long tableNativePtr = table.n;
    realm.v.a();
    AuthorRealmDataColumnInfo columnInfo = (AuthorRealmDataColumnInfo) realm.v.f.a(AuthorRealmData.class);
    // Each call on a plain object adds a fresh row; id is written as an ordinary cell and is not
    // looked up first.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Each null field is written as a null cell rather than being skipped, so every column of the
    // new row is set.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Performs the same writes as insertOrUpdate for each element, with the table and column info
   * fetched once before the loop; an empty iterator adds no rows.
   */
  public static void insertOrUpdateList(y realm, Iterator<? extends f0> objects,
      Map<f0, Long> cache) {
    Table table = realm.v.f(AuthorRealmData.class);
    long tableNativePtr = table.n;
    realm.v.a();
    AuthorRealmDataColumnInfo columnInfo = (AuthorRealmDataColumnInfo) realm.v.f.a(AuthorRealmData.class);
    AuthorRealmData object = null;
    while (objects.hasNext()) {
      object = (AuthorRealmData) objects.next();
      // Objects already in cache, including repeats earlier in this iterator, are skipped, so each
      // is written at most once.
      if(cache.containsKey(object)) {
        continue;
      }
      // An object already stored in this realm is only recorded with its existing row index.
      if (object instanceof c1.b.k2.n && ((c1.b.k2.n) object).a().d != null && ((c1.b.k2.n) object).a().d.o.c_3.equals(realm.o.c_3)) {
        cache.put(object, ((c1.b.k2.n) object).a().c.getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$id = ((AuthorRealmDataProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
      }
      String realmGet$name = ((AuthorRealmDataProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a plain AuthorRealmData holding the same id and name. It returns null for a null
   * realmObject or when currentDepth is above maxDepth, for example depth 3 with a max of 2.
   */
  public static AuthorRealmData createDetachedCopy(AuthorRealmData realmObject, int currentDepth, int maxDepth, Map<f0, c1.b.k2.n.a<f0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cache maps each source to a holder with the depth it was copied at (a) and the copy itself
    // (b).
    c1.b.k2.n.a<f0> cachedObject = cache.get(realmObject);
    AuthorRealmData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AuthorRealmData();
      cache.put(realmObject, new c1.b.k2.n.a<f0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // For example, a copy cached at depth 1 and met again at depth 2 is returned as is. Met
        // again at depth 0, its recorded depth drops to 0 and its fields are copied again below.
        return (AuthorRealmData)cachedObject.b;
      }
      unmanagedObject = (AuthorRealmData)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // Reached for a new copy or for one whose depth was lowered; both fields are copied every
    // time.
    unmanagedObject.realmSet$id(((AuthorRealmDataProxyInterface) realmObject).realmGet$id());
    unmanagedObject.realmSet$name(((AuthorRealmDataProxyInterface) realmObject).realmGet$name());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When h0.c(this) is false, the fixed text is returned without reading any cell; otherwise the
    // output looks like AuthorRealmData = proxy[{id:7},{name:abc}].
    if (!h0.c(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AuthorRealmData = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the c_3 string under proxyState.d.o, the table name from i() and the row index, so
   * id and name do not affect it.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.d.o.c_3;
    String tableName = proxyState.c.getTable().i();
    long index = proxyState.c.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long index is folded into an int by xoring its halves: index 5 gives 5, while index
    // 4294967297 (2^32 + 1) xors to 4294967296, whose int cast is 0.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only an object of exactly AuthorRealmProxy can be equal; a subclass instance fails this
    // check.
    if (AuthorRealmProxy.class != o.getClass()) return false;
    AuthorRealmProxy aAuthorRealmData = (AuthorRealmProxy)o;

    String path = proxyState.d.o.c_3;
    String otherPath = aAuthorRealmData.proxyState.d.o.c_3;
    // Null-safe compare: two null strings count as equal, and null against non-null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.getTable().i();
    String otherTableName = aAuthorRealmData.proxyState.c.getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Together with the two string checks, this makes equality mean the same row location,
    // matching hashCode; id and name are never compared.
    if (proxyState.c.getIndex() != aAuthorRealmData.proxyState.c.getIndex()) return false;

    return true;
  }

}
