/*
 * Maps PodcastAuthorRealmData onto a Realm table with two string columns, id and name, and gives
 * the model a proxy that reads and writes those columns through a bound row. The static block
 * builds the expected schema, and PodcastAuthorColumnInfo resolves the live column indexes for
 * that schema. copyOrUpdate and insert write an unmanaged object's two fields into a new row, and
 * createDetachedCopy reads a row back into a plain object. Instance accessors work only after b()
 * has filled proxyState and columnInfo from the thread-local context, which copyOrUpdate fills
 * just before it constructs a proxy.
 */
package app.realm.proxy;

import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.l0;
import app.realm.proxy.o;
import app.realm.proxy.x;
import app.realm.proxy.y;
import c1.b.k2.n;

import com.minolix.app.data.model.local.PodcastAuthorRealmData;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PodcastAuthorRealmProxy extends PodcastAuthorRealmData
    implements n, IdNamedProxy {
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // One slot per persisted column; the size 2 matches the two properties registered below, and
    // the linked buffer stays empty because neither column is a link.
    long[] colAttrBuffer = new long[2];
    long[] linkedColAttrBuffer = new long[0]; // No linked properties
    RealmFieldType type = RealmFieldType.STRING;
    colAttrBuffer[0] = Property
      .nativeCreatePersistedProperty("id", Property.a(type, true), false, false);
    colAttrBuffer[1] = Property
      .nativeCreatePersistedProperty("name", Property.a(type, true), false, false);
    // The class name given here must match the name PodcastAuthorColumnInfo looks up, or the
    // column index lookup would not find this schema.
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("PodcastAuthorRealmData", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.n, colAttrBuffer, linkedColAttrBuffer);
    expectedObjectSchemaInfo = schemaInfo;
  }

  /**
   * Caches the resolved column indexes so each getter and setter can address its column by number
   * instead of looking up the name on every call.
   */
  public static final class PodcastAuthorColumnInfo extends c1.b.k2.c {
    public long idIndex;
    public long nameIndex;
    public long maxColumnIndexValue;

    public PodcastAuthorColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the number of columns resolved in this constructor.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PodcastAuthorRealmData");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      // copyOrUpdate sizes its native builder as this value plus one, so every resolved column
      // index fits in the builder.
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    /**
     * All three cached values are copied so that dst addresses the same columns as src; a new
     * column field would need its own line here.
     */
    @Override public final void b(c1.b.k2.c rawSrc, c1.b.k2.c rawDst) {
      final PodcastAuthorColumnInfo src = (PodcastAuthorColumnInfo) rawSrc;
      final PodcastAuthorColumnInfo dst = (PodcastAuthorColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Stays null until b() runs, and every accessor, equals and hashCode dereference it, so those
   * calls need a bound proxy.
   */
  public x<PodcastAuthorRealmData> proxyState;
  public PodcastAuthorColumnInfo columnInfo;

  public PodcastAuthorRealmProxy() {
    proxyState.b();
  }

  /**
   * Returns the input unchanged when it is already bound to this same Realm file, returns a proxy
   * cached earlier in the same call tree, and otherwise writes the fields into a new row and
   * returns a fresh proxy bound to that row.
   */
  public static PodcastAuthorRealmData copyOrUpdate(y realm, PodcastAuthorColumnInfo columnInfo,
      PodcastAuthorRealmData object, boolean update, Map<f0, n> cache, Set<o> flags) {
    if (object instanceof n) {
      n proxy = (n) object;
      if (proxy.a().d != null) {
        c1.b.a otherRealm = proxy.a().d;
        if (otherRealm.n != realm.n) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Already managed by the same Realm file
        if (otherRealm.o.c_3.equals(realm.o.c_3)) {
          return object;
        }
      }
    }
    ThreadLocal threadLocal = c1.b.a.u;
    threadLocal.get();
    // A cache hit means this unmanaged object was already copied during this call, so the existing
    // proxy is reused instead of creating a second row.
    n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PodcastAuthorRealmData) cachedRealmObject;
    }

    n objectProxy = cache.get(object);
    PodcastAuthorRealmData realmObject;
    if (objectProxy != null) {
      realmObject = (PodcastAuthorRealmData) objectProxy;
    } else {
      Table table = realm.v.f(PodcastAuthorRealmData.class);
      OsSharedRealm osSharedRealm = table.p;
      long nativePtr = osSharedRealm.getNativePtr();
      long nativeTablePtr = table.n;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfo.maxColumnIndexValue + 1L);
      c1.b.k2.h_2 context = osSharedRealm.context;
      flags.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
      long columnInfoIndex = columnInfo.idIndex;
      // A null string is written as an explicit null through nativeAddNull rather than skipped;
      // the name column below follows the same rule.
      String valueIdStr = object.realmGet$id();
      if (valueIdStr == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfoIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfoIndex, valueIdStr);
      }
      columnInfoIndex = columnInfo.nameIndex;
      String valueNameStr = object.realmGet$name();
      if (valueNameStr == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfoIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfoIndex, valueNameStr);
      }

      UncheckedRow row;
      // The finally block destroys the native builder even when nativeCreateOrUpdate throws, so
      // the builder is released on both paths and the exception still propagates.
      try {
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, nativeTablePtr, builderPtr, false, false);
        row = new UncheckedRow(context, table, rowPtr);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }

      // Bind the new row to a proxy through the thread's object context
      c1.b.a.c objectContext = (c1.b.a.c) threadLocal.get();
      l0 schema = realm.v;
      schema.a();
      c1.b.k2.c rowColumnInfo = schema.f.a(PodcastAuthorRealmData.class);
      List<String> excludeFields = Collections.emptyList();
      // b() reads these five context fields from the same thread-local, so they are set before the
      // proxy is constructed.
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = rowColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      realmObject = new PodcastAuthorRealmProxy();
      objectContext.a();
      // Keyed by the unmanaged input, so a later lookup of the same object in this map returns
      // this proxy.
      cache.put(object, (n) realmObject);
    }

    return realmObject;
  }

  /**
   * Copies id and name into a new plain object, returning null when realmObject is null or
   * currentDepth exceeds maxDepth; with maxDepth 0, depth 0 copies and depth 1 returns null.
   */
  public static PodcastAuthorRealmData createDetachedCopy(PodcastAuthorRealmData realmObject,
      int currentDepth, int maxDepth, Map<f0, n.a<f0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n.a<f0> cachedRealmObject = cache.get(realmObject);
    PodcastAuthorRealmData standaloneObject;
    if (cachedRealmObject == null) {
      standaloneObject = new PodcastAuthorRealmData();
      cache.put(realmObject, new n.a<f0>(currentDepth, standaloneObject));
    } else {
      // A copy already reached at this depth or a shallower one is reused as is; if the object is
      // now reached at a shallower depth, for example cached at 2 and now at 1, the depth is
      // lowered to 1 and the fields are copied again.
      if (currentDepth >= cachedRealmObject.a) {
        return (PodcastAuthorRealmData) cachedRealmObject.b;
      }
      standaloneObject = (PodcastAuthorRealmData) cachedRealmObject.b;
      cachedRealmObject.a = currentDepth;
    }
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$name(realmObject.realmGet$name());
    return standaloneObject;
  }

  /**
   * Returns the row index written; an object already bound to the same Realm file returns its
   * existing row index and writes nothing.
   */
  public static long insert(y realm, PodcastAuthorRealmData object, Map<f0, Long> cache) {
    if (object instanceof n) {
      n proxy = (n) object;
      if (proxy.a().d != null && proxy.a().d.o.c_3.equals(realm.o.c_3)) {
        return proxy.a().c.getIndex();
      }
    }
    Table table = realm.v.f(PodcastAuthorRealmData.class);
    long tableNativePtr = table.n;
    l0 schema = realm.v;
    schema.a();
    PodcastAuthorColumnInfo columnInfo = (PodcastAuthorColumnInfo) schema.f.a(PodcastAuthorRealmData.class);
    long rowIndex = OsObject.createRow(table);
    // The cache is filled before the field values are written, so the new row index is recorded
    // under this object before either column is set.
    cache.put(object, rowIndex);
    String idValue = object.realmGet$id();
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String nameValue = object.realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  @SuppressWarnings("cast")
  public x<?> a() {
    return proxyState;
  }

  /**
   * Binds this proxy once from the thread-local context; any later call returns at once because
   * proxyState is already set.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    c1.b.a.c objectContext = (c1.b.a.c) c1.b.a.u.get();
    this.columnInfo = (PodcastAuthorColumnInfo) objectContext.c;
    proxyState = new x<PodcastAuthorRealmData>(this);
    proxyState.d = objectContext.a;
    proxyState.c = objectContext.b;
    proxyState.e = objectContext.d;
    proxyState.f = objectContext.e;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || PodcastAuthorRealmProxy.class != o.getClass()) return false;

    PodcastAuthorRealmProxy aPodcastAuthorRealmData = (PodcastAuthorRealmProxy) o;

    String path = proxyState.d.o.c_3;
    String otherPath = aPodcastAuthorRealmData.proxyState.d.o.c_3;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.getTable().i();
    String otherTableName = aPodcastAuthorRealmData.proxyState.c.getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.getIndex() != aPodcastAuthorRealmData.proxyState.c.getIndex()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.d.o.c_3;
    String tableName = proxyState.c.getTable().i();
    long rowIndex = proxyState.c.getIndex();

    // Built from the same three values equals compares, so equal proxies get equal hashes; the row
    // index is folded by xoring its high and low 32 bits, so row 5 contributes 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.d.a();
    return (java.lang.String) proxyState.c.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // When proxyState.b is set, the write goes through the table by row index and is silently
    // skipped if proxyState.e is false; a null value is checked only after that skip, so null with
    // e false returns without an exception.
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.getTable().r(columnInfo.idIndex, row.getIndex(), value, true);
    } else {
      // On this path a null value always throws, after proxyState.d.a() has run.
      this.proxyState.d.a();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      this.proxyState.c.setString(columnInfo.idIndex,  value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.d.a();
    return (java.lang.String) proxyState.c.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Same two-branch rule as realmSet$id, including the silent return before the null check when
    // proxyState.e is false.
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().r(columnInfo.nameIndex, row.getIndex(), value, true);
    } else {
      this.proxyState.d.a();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      this.proxyState.c.setString(columnInfo.nameIndex,  value);
    }
  }

  @Override
  public String toString() {
    // When h0.c(this) is false, a fixed string is returned without reading either column.
    if (!h0.c(this)) {
      return "Invalid object";
    }
    // With id "a1" and name "Bob" the result is PodcastAuthorRealmData =
    // proxy[{id:a1},{name:Bob}]; a null column value appends the text null.
    StringBuilder stringBuilder = new StringBuilder("PodcastAuthorRealmData = proxy[");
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
}
