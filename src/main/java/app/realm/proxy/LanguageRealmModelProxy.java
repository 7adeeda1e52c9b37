/*
 * Maps a language record with three string fields (id, name, code) onto a row in a Realm table and
 * back. copyOrUpdate and insert write a plain object's fields into the table. They either reuse
 * the row whose id matches or create a new one, and copyOrUpdate wraps the result in this proxy
 * class. createDetachedCopy goes the other way, copying a managed object into a new unmanaged one.
 * A proxy gets its Realm, row and column positions from the thread-local object context, which
 * callers fill before constructing it and clear afterwards. equals and hashCode identify an object
 * by Realm file path, table name and row index, not by field values.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.LanguageRealmModel;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for LanguageRealmModel.
 */
public class LanguageRealmModelProxy extends LanguageRealmModel
        implements RealmObjectProxy, CodeIdNameRealmInterface {

    /**
     * Built once at class load from createExpectedObjectSchemaInfo; describes the three persisted
     * string properties this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions for id, name and code, set from the thread-local context in
     * realm$injectObjectContext; every getter and setter uses them to address cells in the bound
     * row.
     */
    public ColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and that method relies on the null check to inject only once.
     */
    public ProxyState<LanguageRealmModel> proxyState;

    public LanguageRealmModelProxy() {
        // Ends the construction phase; from here on the setters take their non-construction
        // branch, which checks the Realm and writes straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object in one of three ways. If the object already belongs to a Realm with
     * the same file path on this thread, it is returned as is. If it was handled earlier in the
     * same copy, its cache entry is returned. Otherwise it gets a proxy over a row that is either
     * overwritten or newly created. The row is overwritten only when update is true and a row with
     * the same id exists. The cache maps each source object to its managed copy, so one source
     * object seen twice yields one row.
     */
    public static LanguageRealmModel copyOrUpdate(Realm realm, ColumnInfo columnInfo,
                                                  LanguageRealmModel object, boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects are tied to the thread their Realm was opened on, so a
                // cross-thread copy is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already stored here, so it is
                // returned unchanged and no row is written.
                if (otherRealm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The no-argument proxy constructor receives its realm, row and column info only through
        // this thread-local context.
        final BaseRealm.RealmObjectContext threadContext =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LanguageRealmModel) cachedRealmObject;
        }

        LanguageRealmModel realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(LanguageRealmModel.class);
            final long pkColumnKey = columnInfo.idIndex;
            // Looks up the row by primary key; a result of -1 means no row has this id, so the
            // call falls back to creating a row as if update were false.
            long objKey = table.b(pkColumnKey, object.realmGet$id());
            if (objKey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.k(objKey);
                    List<String> excludeFields = Collections.<String>emptyList();
                    // The context is filled right before construction and cleared in finally, so a
                    // failing constructor cannot leave this row in the context for the next proxy.
                    threadContext.realm = realm;
                    threadContext.row = uncheckedRow;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;

                    realmObject = new LanguageRealmModelProxy();
                    // Cached before the fields are written, so a later lookup for this source
                    // object gets this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(LanguageRealmModel.class);
            long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.p.getNativePtr();
            long tableNativePtr = table.n;
            // The builder holds one slot per column up to and including maxColumnIndexValue; for
            // example, a maximum of 2 gives 3 slots.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
            // With CHECK_SAME_VALUES_BEFORE_SET set, the native write skips cells whose stored
            // value already equals the new one.
            boolean ignoreFieldsWithSameValue = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idIndex = columnInfo.idIndex;
            String idValue = object.realmGet$id();
            // Each field is staged as either null or a string; id is staged too, because it is the
            // key nativeCreateOrUpdate matches against.
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
            }
            long nameIndex = columnInfo.nameIndex;
            String nameValue = object.realmGet$name();
            if (nameValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameIndex, nameValue);
            }
            long codeIndex = columnInfo.codeIndex;
            String codeValue = object.realmGet$code();
            if (codeValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, codeIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, codeIndex, codeValue);
            }
            try {
                // Passing true for the update argument makes the native side overwrite the row
                // with the matching primary key.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true,
                        ignoreFieldsWithSameValue);
            } finally {
                // The builder lives in native memory; destroying it in finally frees it even when
                // the write throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (LanguageRealmModel) cachedCopy;
            } else {
                // Create a new row and wrap it in a managed proxy
                Table table = realm.schema.getTable(LanguageRealmModel.class);
                long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.p;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.n;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idIndex = columnInfo.idIndex;
                String idValue = object.realmGet$id();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
                }
                long nameIndex = columnInfo.nameIndex;
                String nameValue = object.realmGet$name();
                if (nameValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameIndex, nameValue);
                }
                long codeIndex = columnInfo.codeIndex;
                String codeValue = object.realmGet$code();
                if (codeValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, codeIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, codeIndex, codeValue);
                }
                UncheckedRow row;
                try {
                    // With both booleans false, the native call creates a row and returns its key,
                    // which is wrapped in a row handle for the new proxy.
                    long rowKey = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The new proxy receives the fresh row and this class's column info through the
                // same thread-local context as in the update path.
                BaseRealm.RealmObjectContext objectContext =
                        (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.a();
                io.realm.internal.ColumnInfo rowColumnInfo = schema.f.a(LanguageRealmModel.class);
                List<String> excludeFields = Collections.<String>emptyList();
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                realmObject = new LanguageRealmModelProxy();
                objectContext.clear();
                // Caching the new proxy makes a second occurrence of the same source object in
                // this copy reuse this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // In the overwrite branch this is the proxy built during the lookup above, bound to the
        // row that was just overwritten.
        return realmObject;
    }

    /**
     * Returns an unmanaged LanguageRealmModel holding realmObject's field values. It returns null
     * when currentDepth exceeds maxDepth or the object is null. For each source object, the cache
     * stores the copy and the shallowest depth at which it was reached, so an object met again is
     * not copied twice.
     */
    public static LanguageRealmModel createDetachedCopy(LanguageRealmModel realmObject,
                                                        int currentDepth, int maxDepth,
                                                        Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        LanguageRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LanguageRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is: cached minDepth 1
            // and currentDepth 2 returns it directly. Reaching it shallower, with currentDepth 0
            // against minDepth 1, lowers minDepth and rewrites the fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (LanguageRealmModel) cachedObject.object;
            }
            unmanagedObject = (LanguageRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Only three string fields and no links, so depth affects nothing but the cache rule
        // above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        return unmanagedObject;
    }

    /**
     * Writes the object's fields into the table without building a proxy and returns the row
     * index. An object already managed by a Realm with the same file path is not written again;
     * its existing row index is returned. Otherwise the row with the same id is reused, or one is
     * created with that key, and name and code are then written.
     */
    public static long insert(Realm realm, LanguageRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(LanguageRealmModel.class);
        long tableNativePtr = table.n;
        RealmSchema schema = realm.schema;
        schema.a();
        ColumnInfo columnInfo = (ColumnInfo) schema.f.a(LanguageRealmModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // With a null id no search is made and rowIndex stays -1, so the next step creates a row
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the source object to its row index, so callers can find the row written for it.
        cache.put(object, rowIndex);
        // name and code are written even when null, so a reused row ends with exactly this
        // object's values.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds the schema entry for class LanguageRealmModel: three persisted string properties and
     * no computed ones. The two trailing true flags on id mark it as primary key and indexed,
     * unlike name and code.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(type, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(type, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("code", Property.a(type, true), false, false);
        // This class name must match the name ColumnInfo looks up in its constructor, or the
        // column positions would not be found.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LanguageRealmModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, computedProperties);
        return info;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Runs once per proxy; the early return stops an attached object from being rebound to
     * whatever the context holds at a later call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires that the context was filled with column info built for this class.
        columnInfo = (ColumnInfo) context.columnInfo;
        proxyState = new ProxyState<LanguageRealmModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        // Each getter first checks that the Realm is still usable, then reads the string in the
        // bound row at that field's column position.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.codeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set. Both copy
     * paths above set it to false, so values from field initializers are ignored and the row keeps
     * what was stored. After construction the Realm is checked and the string is written directly.
     * A null value raises an exception in both cases.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'code' to null.");
            }
            row.getTable().r(columnInfo.codeIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'code' to null.");
            }
            proxyState.row.setString(columnInfo.codeIndex, value);
        }
    }

    /**
     * The primary key is fixed when the row is created: during construction the call does nothing,
     * and afterwards it throws once the validity check passes.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Follows the same rules as realmSet$code, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().r(columnInfo.nameIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'name' to null.");
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads through the getters, so it shows the current row contents; an object whose Realm or
     * row is no longer valid prints "Invalid object" instead. For example, id "en", name "English"
     * and code "en" give LanguageRealmModel = proxy[{id:en},{name:English},{code:en}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LanguageRealmModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines file path, table name and row index with the usual 17/31 scheme, matching the three
     * parts equals compares; the long index is folded to an int by XOR-ing its high and low 32
     * bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file; field values are not compared, and a plain LanguageRealmModel never equals a
     * proxy because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LanguageRealmModelProxy.class != o.getClass()) return false;
        LanguageRealmModelProxy aLanguageRealmModel = (LanguageRealmModelProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aLanguageRealmModel.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = aLanguageRealmModel.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.getIndex() != aLanguageRealmModel.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Column positions of the three fields, found by name in the schema for LanguageRealmModel;
     * maxColumnIndexValue sizes the object builders in copyOrUpdate.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long codeIndex;
        public long maxColumnIndexValue;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 matches the number of fields registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LanguageRealmModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every position from src to dst; both must be instances of this ColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
