/*
 * Binds the RealmPlayerState model to a Realm table row: getters and setters on a managed instance
 * read and write that row through the column indexes held in RealmPlayerStateColumnInfo. A static
 * block describes the expected four-column schema. The static helpers copy an unmanaged object
 * into the Realm (copyOrUpdate), write rows directly (insert, insertList) or copy a managed object
 * back out (createDetachedCopy). New proxies receive their realm, row and column info through the
 * thread-local BaseRealm.localContext, which copyOrUpdate fills just before the constructor runs
 * and clears right after. Identity in equals and hashCode is the realm path, table name and row
 * index, not field values.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.NativeContext;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

import com.minolix.app.data.model.local.player.RealmPlayerState;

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

/**
 * RealmPlayerState 的实现。
 */
public class RealmPlayerStateProxy extends RealmPlayerState implements RealmObjectProxy, PlayerStateProxy {

    /**
     * Schema this class expects for the RealmPlayerState table, built once by the static block
     * below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this proxy's row; set in initProxyState from the thread context and used
     * by every getter and setter.
     */
    public RealmPlayerStateColumnInfo columnInfo;
    /**
     * Holds the realm, row and write flags; null until initProxyState runs, and every accessor
     * dereferences it.
     */
    public ProxyState<RealmPlayerState> proxyState;

    // windowContentId, windowIndex and positionInWindow are required, isListened is nullable.
    static {
        // The array size must equal the number of properties added below; each slot holds the
        // native handle returned for one property.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("windowContentId",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("windowIndex",
                Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("positionInWindow",
                Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("isListened",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
        // RealmPlayerStateColumnInfo looks up this same name, "RealmPlayerState", so the two must
        // change together.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmPlayerState", null);
        // Attaches the four property handles to the schema object before it is published in the
        // static field.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    @SuppressWarnings("all")
    public RealmPlayerStateProxy() {
        // Relies on proxyState already being non-null when this body runs; initProxyState is what
        // assigns it from the thread context.
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Returns early once initialized, so a second call cannot replace the realm or row already
        // bound.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills just before constructing a proxy;
        // the cast assumes the context holds this class's column info.
        BaseRealm.RealmThreadContext threadContext = BaseRealm.localContext.get();
        this.columnInfo = (RealmPlayerStateColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<RealmPlayerState>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        // The context's acceptDefaultValue becomes writable; copyOrUpdate sets it false, which
        // makes the setters' first branch drop writes.
        proxyState.writable = threadContext.acceptDefaultValue;
        proxyState.ignoredFields = threadContext.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$windowContentId() {
        // Each getter checks the realm before touching the row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.windowContentIdColIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$windowIndex() {
        proxyState.realm.checkIfValid();
        // The column is read as a long and the cast keeps only the low 32 bits, so for example
        // 4294967299 (2^32 + 3) reads back as 3.
        return (int) proxyState.row.getLong(columnInfo.windowIndexColIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$positionInWindow() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.positionInWindowColIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isListened() {
        proxyState.realm.checkIfValid();
        // A null column gives null rather than false, which is why the return type is boxed.
        if (proxyState.row.isNull(columnInfo.isListenedColIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isListenedColIndex);
    }

    @Override
    public void realmSet$windowContentId(String value) {
        // Two paths: when proxyState.valid is set, the write goes through the row's table with the
        // trailing true flag and is silently skipped unless writable; otherwise the realm is
        // checked and the row is written directly.
        if (proxyState.valid) {
            if (!proxyState.writable) {
                return;
            }

            Row row = proxyState.row;
            // Null is rejected in both branches because the column is required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'windowContentId' to null.");
            }
            row.getTable().setString(columnInfo.windowContentIdColIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'windowContentId' to null.");
            }
            proxyState.row.setString(columnInfo.windowContentIdColIndex, value);
        }
    }

    @Override
    public void realmSet$windowIndex(int value) {
        // Same two-path pattern as realmSet$windowContentId; a primitive int cannot be null, so no
        // null check is needed.
        if (proxyState.valid) {
            if (!proxyState.writable) {
                return;
            }

            Row row = proxyState.row;
            // The int widens to long for the integer column.
            row.getTable().setLong(columnInfo.windowIndexColIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.windowIndexColIndex, value);
        }
    }

    @Override
    public void realmSet$positionInWindow(long value) {
        if (proxyState.valid) {
            if (!proxyState.writable) {
                return;
            }

            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.positionInWindowColIndex, row.getIndex(), value, true);
        } else {

            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.positionInWindowColIndex, value);
        }
    }

    @Override
    public void realmSet$isListened(Boolean value) {
        if (proxyState.valid) {
            if (!proxyState.writable) {
                return;
            }

            Row row = proxyState.row;
            // Nullable column: null becomes an explicit null write instead of a boolean.
            if (value == null) {
                row.getTable().setNull(columnInfo.isListenedColIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isListenedColIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isListenedColIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.isListenedColIndex, value);
            }
        }
    }

    public static RealmPlayerState copyOrUpdate(Realm realm, RealmPlayerStateColumnInfo columnInfo, RealmPlayerState object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already bound to a realm is not copied: one on another thread is rejected, and
        // one in a realm with the same configuration path is returned as is, without touching the
        // cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;
                // Thread ids are compared first, so a cross-thread object throws even when the
                // paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.localContext.get();
        // The cache maps source objects to copies made during this call chain, so an object met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPlayerState) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        RealmPlayerState realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (RealmPlayerState) cachedCopy;
        } else {
            Table table = realm.schema.getTable(RealmPlayerState.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tableNativePtr = table.nativePtr;
            // The builder holds one slot per column index, so it is sized maxColumnIndex + 1; for
            // indexes 0 to 3 that is 4 slots.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            // Add all non-"object reference" fields
            String windowContentId = object.realmGet$windowContentId();
            // Each field is staged in the builder under its column index, and a null value is
            // staged as an explicit null.
            if (windowContentId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.windowContentIdColIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.windowContentIdColIndex, windowContentId);
            }
            // The primitive getter results are boxed here, so windowIndex and positionInWindow
            // always take the non-null branch.
            Integer windowIndex = object.realmGet$windowIndex();
            if (windowIndex == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.windowIndexColIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.windowIndexColIndex, windowIndex.intValue());
            }
            Long positionInWindow = object.realmGet$positionInWindow();
            if (positionInWindow == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.positionInWindowColIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.positionInWindowColIndex, positionInWindow);
            }
            Boolean isListened = object.realmGet$isListened();
            if (isListened == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isListenedColIndex);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isListenedColIndex, isListened);
            }

            UncheckedRow row;
            try {
                // Creates the row from the staged values; the returned native row pointer is
                // wrapped in an UncheckedRow.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, false, false);
                row = new UncheckedRow(context, table, rowPtr);
            } finally {
                // The builder is native memory, so it is destroyed in finally whether or not row
                // creation throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            BaseRealm.RealmThreadContext threadContext = BaseRealm.localContext.get();
            RealmSchemaCache cache2 = realm.schema;
            // The schema cache is refreshed before column info is read, so the new proxy gets
            // current indexes.
            cache2.refresh();
            ColumnInfo realmColumnInfo = cache2.columnInfoMap.getColumnInfo(RealmPlayerState.class);
            List<String> excludeFields = Collections.<String>emptyList();

            // Fills the thread context that the new proxy's initProxyState reads;
            // acceptDefaultValue false leaves the copy with writable false.
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = realmColumnInfo;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            realmObjectCopy = new RealmPlayerStateProxy();
            // Clears the context right after construction so a later proxy on this thread does not
            // pick up this row.
            threadContext.clear();
            // Records the copy so later references to the same source object reuse it.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, RealmPlayerState object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmPlayerState.class);
        long tableNativePtr = table.nativePtr;
        RealmSchemaCache cache2 = realm.schema;
        // Column info is read after refreshing the schema cache, as in copyOrUpdate.
        cache2.refresh();
        RealmPlayerStateColumnInfo columnInfo = (RealmPlayerStateColumnInfo) cache2.columnInfoMap.getColumnInfo(RealmPlayerState.class);
        // Creates an empty row first; the fields are then written into it one column at a time by
        // row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$windowContentId = object.realmGet$windowContentId();
        // A null id goes to nativeSetNull; the primitive index and position need no null branch.
        if (realmGet$windowContentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.windowContentIdColIndex, rowIndex, realmGet$windowContentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.windowContentIdColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.windowIndexColIndex, rowIndex, object.realmGet$windowIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionInWindowColIndex, rowIndex, object.realmGet$positionInWindow(), false);
        Boolean realmGet$isListened = object.realmGet$isListened();
        if (realmGet$isListened != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isListenedColIndex, rowIndex, realmGet$isListened, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isListenedColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table and column info are resolved once before the loop and reused for every object.
        Table table = realm.schema.getTable(RealmPlayerState.class);
        long tableNativePtr = table.nativePtr;
        RealmSchemaCache cache2 = realm.schema;
        cache2.refresh();
        RealmPlayerStateColumnInfo columnInfo = (RealmPlayerStateColumnInfo) cache2.columnInfoMap.getColumnInfo(RealmPlayerState.class);
        RealmPlayerState object = null;
        while (objects.hasNext()) {
            object = (RealmPlayerState) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A managed object from a realm with the same path only records its existing
                    // row index.
                    if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                        cache.put(object, realmObjectProxy.getProxyState().row.getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Fields are read through the PlayerStateProxy interface; the cast assumes every
                // iterated object implements it.
                String realmGet$windowContentId = ((PlayerStateProxy) object).realmGet$windowContentId();
                if (realmGet$windowContentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.windowContentIdColIndex, rowIndex, realmGet$windowContentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.windowContentIdColIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.windowIndexColIndex, rowIndex, ((PlayerStateProxy) object).realmGet$windowIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionInWindowColIndex, rowIndex, ((PlayerStateProxy) object).realmGet$positionInWindow(), false);
                Boolean realmGet$isListened = ((PlayerStateProxy) object).realmGet$isListened();
                if (realmGet$isListened != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isListenedColIndex, rowIndex, realmGet$isListened, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isListenedColIndex, rowIndex, false);
                }
            }
        }
    }

    public static RealmPlayerState createDetachedCopy(RealmPlayerState realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPlayerState unmanagedObject;
        // First visit: creates the unmanaged object and caches it with the current depth as its
        // minimum.
        if (cachedObject == null) {
            unmanagedObject = new RealmPlayerState();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (RealmPlayerState) unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the cached copy is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                RealmPlayerState result = (RealmPlayerState) cachedObject.object;
                return result;
            }
            // Met now at a shallower depth than before, so the cached copy is refilled and its
            // minDepth lowered; for example, cached at depth 2 and reached at depth 1, the fields
            // are copied again and minDepth becomes 1.
            unmanagedObject = (RealmPlayerState) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Only value fields are copied, so currentDepth is not passed further down.
        unmanagedObject.realmSet$windowContentId(realmObject.realmGet$windowContentId());
        unmanagedObject.realmSet$windowIndex(realmObject.realmGet$windowIndex());
        unmanagedObject.realmSet$positionInWindow(realmObject.realmGet$positionInWindow());
        unmanagedObject.realmSet$isListened(realmObject.realmGet$isListened());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects return a fixed text without reading any field.
        if (!RealmObjectValidity.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as RealmPlayerState =
        // proxy[{windowContentId:a1},{windowIndex:0},{positionInWindow:1500},{isListened:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmPlayerState = proxy[");
        stringBuilder.append("{windowContentId:");
        stringBuilder.append(realmGet$windowContentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{windowIndex:");
        stringBuilder.append(realmGet$windowIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionInWindow:");
        stringBuilder.append(realmGet$positionInWindow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isListened:");
        stringBuilder.append(realmGet$isListened() != null ? realmGet$isListened() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity, not its field values, matching equals; two proxies on the
        // same row of the same realm file hash alike.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves; for row 5 this
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass or a plain RealmPlayerState is never equal.
        if (o == null || RealmPlayerStateProxy.class != o.getClass()) return false;

        RealmPlayerStateProxy aRealmPlayerState = (RealmPlayerStateProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmPlayerState.proxyState.realm.configuration.path;
        // Paths, then table names, are compared with null-safe checks in which two nulls count as
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmPlayerState.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and row index means the same stored object.
        if (proxyState.row.getIndex() != aRealmPlayerState.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Maps each RealmPlayerState property to its column index in a given schema; the proxy reads
     * these indexes for every row access.
     */
    public static final class RealmPlayerStateColumnInfo extends ColumnInfo {
        public long windowContentIdColIndex;
        public long windowIndexColIndex;
        public long positionInWindowColIndex;
        public long isListenedColIndex;
        public long maxColumnIndex;

        public RealmPlayerStateColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            // The lookup name must match the table name used in the static schema block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPlayerState");
            // The value returned for each property is stored as that property's column index.
            this.windowContentIdColIndex = addColumnDetails("windowContentId", "windowContentId", objectSchemaInfo);
            this.windowIndexColIndex = addColumnDetails("windowIndex", "windowIndex", objectSchemaInfo);
            this.positionInWindowColIndex = addColumnDetails("positionInWindow", "positionInWindow", objectSchemaInfo);
            this.isListenedColIndex = addColumnDetails("isListened", "isListened", objectSchemaInfo);
            // Kept for copyOrUpdate, which sizes its object builder from it.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so they must be RealmPlayerStateColumnInfo
            // instances.
            final RealmPlayerStateColumnInfo src = (RealmPlayerStateColumnInfo) rawSrc;
            final RealmPlayerStateColumnInfo dst = (RealmPlayerStateColumnInfo) rawDst;
            // Copies all five fields; a new column needs its own line here, or the destination
            // keeps a stale index.
            dst.windowContentIdColIndex = src.windowContentIdColIndex;
            dst.windowIndexColIndex = src.windowIndexColIndex;
            dst.positionInWindowColIndex = src.positionInWindowColIndex;
            dst.isListenedColIndex = src.isListenedColIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
