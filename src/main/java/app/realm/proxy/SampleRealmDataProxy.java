/*
 * Binds the SampleRealmData model to a table with two columns, url and duration, and treats url as
 * the primary key. ColumnInfo resolves the column indices from the schema. Before constructing a
 * proxy, the creation code fills the context object from c1.b.a.u with the realm, row and column
 * info, and b() copies them into columnInfo and proxyState. Getters and setters then work on that
 * row. Static helpers copy objects in (copyOrUpdate, insert, insertAll) or out
 * (createDetachedCopy), each using an identity cache so an object repeated in one pass is handled
 * once. equals and hashCode identify a proxy by file path, table name and row index.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.SampleRealmData;

import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.l0;
import app.realm.proxy.o;
import app.realm.proxy.x;
import app.realm.proxy.y;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SampleRealmDataProxy extends SampleRealmData implements c1.b.k2.n, SampleRealmDataInterface {

    /**
     * Holds the schema column indices for SampleRealmData; super(2, true) passes 2, the number of
     * persisted properties set up in the static block.
     */
    public static final class ColumnInfo extends c1.b.k2.c {

        public long urlIndex;
        public long durationIndex;
        public long columnCount;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            // Reads the SampleRealmData schema once and resolves each field's index through
            // a(name, name, schema), where the Java name and the column name are the same.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SampleRealmData");
            this.urlIndex = this.a("url", "url", objectSchemaInfo);
            this.durationIndex = this.a("duration", "duration", objectSchemaInfo);
            // columnCount is kept for copyOrUpdate, which sizes each OsObjectBuilder as
            // columnCount + 1.
            this.columnCount = objectSchemaInfo.a();
        }

        @Override
        public final void b(c1.b.k2.c src, c1.b.k2.c dst) {
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.columnCount = srcInfo.columnCount;
        }
    }

    /**
     * columnInfo and proxyState stay null until b() fills them, and every accessor dereferences
     * both, so b() must have run first.
     */
    public ColumnInfo columnInfo;
    public x<SampleRealmData> proxyState;

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Builds the schema this class expects: url as a string property with both trailing flags
        // true, and duration as an integer property with both false. They are added as persisted
        // properties, with no computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("url", Property.a(RealmFieldType.STRING, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("duration", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("SampleRealmData", null);
        OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public SampleRealmDataProxy() {
        proxyState.b();
    }

    /**
     * Returns at once if proxyState already exists, so repeat calls keep the first binding.
     * Otherwise context.a (the realm set by the creating code) goes to proxyState.d, context.b
     * (the row) to proxyState.c, context.c to columnInfo, and context.d and context.e to
     * proxyState.e and proxyState.f.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final c1.b.a.c context = (c1.b.a.c) c1.b.a.u.get();
        columnInfo = (ColumnInfo) context.c;
        proxyState = new x<SampleRealmData>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    @Override
    public x<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$url() {
        // proxyState.d.a() runs before each read or write, as in every accessor here; the value
        // comes from the bound row at urlIndex.
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // With proxyState.b set, the call returns without any change. Otherwise every value is
        // refused with RealmException, because url is the key column and is only set when the row
        // is created.
        if (proxyState.b) {
            return;
        }
        proxyState.d.a();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$duration() {
        proxyState.d.a();
        return proxyState.c.getLong(columnInfo.durationIndex);
    }

    @Override
    public void realmSet$duration(long value) {
        // With proxyState.b set, the write is skipped unless proxyState.e is true, and then goes
        // through the row's table with the trailing true flag. Otherwise it is a plain setLong on
        // the row.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final c1.b.k2.p row = proxyState.c;
            row.getTable().p(columnInfo.durationIndex, row.getIndex(), value, true);
        } else {
            proxyState.d.a();
            proxyState.c.setLong(columnInfo.durationIndex, value);
        }
    }

    /**
     * Returns a managed SampleRealmData for object inside realm. An object already managed by a
     * Realm with the same path is returned as it is, and a cached proxy is reused. With update set
     * and a row matching object's url, a proxy is bound to that row and the row is overwritten
     * from object. In every other case a new row is built and bound to a new proxy.
     */
    public static SampleRealmData copyOrUpdate(y realm, SampleRealmDataProxy.ColumnInfo columnInfo, SampleRealmData object, boolean update, Map<f0, c1.b.k2.n> cache, Set<o> flags) {
        if (object instanceof c1.b.k2.n) {
            final c1.b.k2.n objectProxy = (c1.b.k2.n) object;
            if (objectProxy.a().d != null) {
                final c1.b.a objectRealm = objectProxy.a().d;
                // A managed object whose Realm differs in n from the target is refused with
                // IllegalArgumentException before anything is written.
                if (objectRealm.n != realm.n) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned without a copy.
                if (objectRealm.o.c_3.equals(realm.o.c_3)) {
                    return object;
                }
            }
        }
        final c1.b.a.c thisRealmThreadContext = (c1.b.a.c) c1.b.a.u.get();
        // The cache maps source objects to proxies already made in this pass, so an object seen
        // twice yields the same proxy.
        final c1.b.k2.n realmProxy = cache.get(object);
        if (realmProxy != null) {
            return (SampleRealmData) realmProxy;
        }
        SampleRealmData realmObject = null;
        if (update) {
            final Table table = realm.v.f(SampleRealmData.class);
            // Looks up the row holding object's url. A result of -1 turns update off, so the
            // object takes the create branch further down.
            final long pkColumnIndex = table.b(columnInfo.urlIndex, object.realmGet$url());
            if (pkColumnIndex == -1L) {
                update = false;
            } else {
                // thisRealmThreadContext.a() sits in finally, so it runs even if constructing the
                // proxy throws.
                try {
                    thisRealmThreadContext.a = realm;
                    thisRealmThreadContext.b = table.k(pkColumnIndex);
                    thisRealmThreadContext.c = columnInfo;
                    thisRealmThreadContext.d = false;
                    thisRealmThreadContext.e = Collections.<String>emptyList();
                    realmObject = new SampleRealmDataProxy();
                    // The proxy is cached before the row's values are written, so a repeat of
                    // object in this pass gets this same proxy.
                    cache.put(object, (c1.b.k2.n) realmObject);
                } finally {
                    thisRealmThreadContext.a();
                }
            }
        }
        if (update) {
            final Table table = realm.v.f(SampleRealmData.class);
            final long columnCount = columnInfo.columnCount;
            final long nativeNativePtr = table.p.getNativePtr();
            final long nativeNativeTablePointer = table.n;
            // The builder gets one slot per column plus one, and nativeDestroyBuilder in the
            // finally below frees it whether or not nativeCreateOrUpdate throws.
            final long osObjectBuilder = OsObjectBuilder.nativeCreateBuilder(columnCount + 1);
            // copyRealmModel is true only when flags holds CHECK_SAME_VALUES_BEFORE_SET, and it is
            // passed as the last argument of nativeCreateOrUpdate.
            final boolean copyRealmModel = flags.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
            {
                final String columnValue = object.realmGet$url();
                // A null url is added as an explicit null, not skipped, so the builder always
                // carries the key column.
                if (columnValue == null) {
                    OsObjectBuilder.nativeAddNull(osObjectBuilder, columnInfo.urlIndex);
                } else {
                    OsObjectBuilder.nativeAddString(osObjectBuilder, columnInfo.urlIndex, columnValue);
                }
            }
            {
                final Long columnValue = object.realmGet$duration();
                if (columnValue == null) {
                    OsObjectBuilder.nativeAddNull(osObjectBuilder, columnInfo.durationIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(osObjectBuilder, columnInfo.durationIndex, columnValue);
                }
            }

            try {
                // The fourth argument is true here and false in the create branch, and that is
                // what separates updating the matched row from making a new one.
                OsObjectBuilder.nativeCreateOrUpdate(nativeNativePtr, nativeNativeTablePointer, osObjectBuilder, true, copyRealmModel);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(osObjectBuilder);
            }
        } else {
            // A cached proxy is returned before any row is created.
            c1.b.k2.n results = cache.get(object);
            if (results != null) {
                return (SampleRealmData) results;
            } else {
                final Table table = realm.v.f(SampleRealmData.class);
                final long columnCount = columnInfo.columnCount;
                final long osObjectBuilder = OsObjectBuilder.nativeCreateBuilder(columnCount + 1);
                final c1.b.k2.h_2 nativeRealmContext = table.p.context;
                flags.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
                {
                    final String columnValue = object.realmGet$url();
                    if (columnValue == null) {
                        OsObjectBuilder.nativeAddNull(osObjectBuilder, columnInfo.urlIndex);
                    } else {
                        OsObjectBuilder.nativeAddString(osObjectBuilder, columnInfo.urlIndex, columnValue);
                    }
                }
                {
                    final Long columnValue = object.realmGet$duration();
                    if (columnValue == null) {
                        OsObjectBuilder.nativeAddNull(osObjectBuilder, columnInfo.durationIndex);
                    } else {
                        OsObjectBuilder.nativeAddInteger(osObjectBuilder, columnInfo.durationIndex, columnValue);
                    }
                }

                UncheckedRow nativeRealmObject = null;
                try {
                    // With false, false a new row is created; the returned native pointer is
                    // wrapped in an UncheckedRow for the new proxy.
                    long nativeUpdatedPtr = OsObjectBuilder.nativeCreateOrUpdate(table.p.getNativePtr(), table.n, osObjectBuilder, false, false);
                    nativeRealmObject = new UncheckedRow(nativeRealmContext, table, nativeUpdatedPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(osObjectBuilder);
                }

                final c1.b.a.c threadContext = (c1.b.a.c) c1.b.a.u.get();
                final l0 schema = realm.v;
                schema.a();
                // Column info here comes from the schema's cache, not from the columnInfo
                // argument, and the context is filled with realm, the new row and that info, as in
                // the update branch.
                final c1.b.k2.c infoObject = schema.f.a(SampleRealmData.class);
                threadContext.a = realm;
                threadContext.b = nativeRealmObject;
                threadContext.c = infoObject;
                threadContext.d = false;
                threadContext.e = Collections.<String>emptyList();

                realmObject = new SampleRealmDataProxy();
                threadContext.a();
                cache.put(object, (c1.b.k2.n) realmObject);
            }
        }
        // In the update branch this is the proxy bound to the existing row, which
        // nativeCreateOrUpdate has just overwritten from object.
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of realmObject, limited to maxDepth. The cache stores each copy with
     * the depth it was made at. Met again at the same or a greater depth, the cached copy is
     * returned; met at a smaller depth, its depth is lowered and its fields are copied again.
     * Example: a copy cached at depth 2 and met at depth 1 gets depth 1 and fresh fields, while
     * one met at depth 3 is returned as is. currentDepth 4 with maxDepth 3 returns null.
     */
    public static SampleRealmData createDetachedCopy(SampleRealmData realmObject, int currentDepth, int maxDepth, Map<f0, c1.b.k2.n.a<f0>> cache) {
        // Nothing to copy, or deeper than allowed
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        c1.b.k2.n.a<f0> cachedObject = cache.get(realmObject);
        SampleRealmData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SampleRealmData();
            // The copy is cached before its fields are set, so any later visit of realmObject in
            // the same pass finds it.
            cache.put(realmObject, new c1.b.k2.n.a<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SampleRealmData) cachedObject.b;
            } else {
                unmanagedObject = (SampleRealmData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of all fields.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        // Deep copy of duration
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        return unmanagedObject;
    }

    /**
     * Writes object into realm and returns its row index. A proxy already managed by a Realm with
     * the same path returns its existing row without writing. Otherwise the row is found by url,
     * or created with url as its key when none matches, then recorded in cache, and then its
     * duration is set. An existing row keeps its key and takes the new duration.
     */
    public static long insert(y realm, SampleRealmData object, Map<f0, Long> cache) {
        if (object instanceof c1.b.k2.n) {
            c1.b.k2.n objectProxy = (c1.b.k2.n) object;
            if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                return objectProxy.a().c.getIndex();
            }
        }
        Table table = realm.v.f(SampleRealmData.class);
        long nativeTablePointer = table.n;
        l0 schema = realm.v;
        schema.a();
        // Column info comes from the target Realm's schema cache, so the indices match that
        // Realm's table.
        SampleRealmDataProxy.ColumnInfo columnInfo = (SampleRealmDataProxy.ColumnInfo) schema.f.a(SampleRealmData.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = object.realmGet$url();
        long rowIndex = -1L;
        // A null url is looked up as a null key before a row is created.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Runs only when the lookup returned -1, and passes the key, which may be null, to
            // createRowWithPrimaryKey.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativeTablePointer, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
        return rowIndex;
    }

    /**
     * Applies insert's steps to each object, with the table and column info resolved once before
     * the loop. Objects already in cache are skipped entirely. A managed object from a Realm with
     * the same path only has its existing row index cached.
     */
    public static void insertAll(y realm, Iterator<? extends f0> objects, Map<f0, Long> cache) {
        Table table = realm.v.f(SampleRealmData.class);
        long nativeTablePointer = table.n;
        l0 schema = realm.v;
        schema.a();
        SampleRealmDataProxy.ColumnInfo columnInfo = (SampleRealmDataProxy.ColumnInfo) schema.f.a(SampleRealmData.class);
        long pkColumnIndex = columnInfo.urlIndex;
        SampleRealmData object = null;
        while(objects.hasNext()) {
            object = (SampleRealmData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof c1.b.k2.n) {
                    c1.b.k2.n objectProxy = (c1.b.k2.n) object;
                    if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                        cache.put(object, objectProxy.a().c.getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((SampleRealmDataInterface) object).realmGet$url();
                long rowIndex = -1L;
                // Only a non-null url is looked up. For a null url, rowIndex stays -1, so a new
                // row is created with a null key.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(nativeTablePointer, columnInfo.durationIndex, rowIndex, ((SampleRealmDataInterface)object).realmGet$duration(), false);
            }
        }
    }

    // Two proxies are equal when they point at the same row of the same table in the same Realm file.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SampleRealmDataProxy.class != other.getClass()) {
            return false;
        }
        SampleRealmDataProxy otherProxy = (SampleRealmDataProxy) other;
        String path = proxyState.d.o.c_3;
        String otherPath = otherProxy.proxyState.d.o.c_3;
        // Paths are compared null-safely: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.c.getTable().i();
        String otherTableName = otherProxy.proxyState.c.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Row indices decide last: with the same path and table, indices 4 and 4 give true, and 4
        // and 5 give false.
        return proxyState.c.getIndex() == otherProxy.proxyState.c.getIndex();
    }

    @Override
    public int hashCode() {
        // Combines the same three values as equals with the 17/31 scheme, so equal proxies get
        // equal hashes. The index is folded as (int)(index >>> 32 ^ index): index 5 gives 5, and
        // 4294967296 gives 1.
        String path = proxyState.d.o.c_3;
        String tableName = proxyState.c.getTable().i();
        long index = proxyState.c.getIndex();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index >>> 32 ^ index);
        return result;
    }

    @Override
    public String toString() {
        // When h0.c(this) is false, no column is read and the fixed text is returned instead.
        if (!h0.c(this)) {
            return "Invalid object";
        }
        // For url "a" and duration 7 the result is SampleRealmData = proxy[{url:a},{duration:7}];
        // a null url prints as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SampleRealmData = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
