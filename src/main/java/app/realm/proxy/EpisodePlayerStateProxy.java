/*
 * Maps the RealmEpisodePlayerState model onto a native table with two columns: a string key,
 * episodeId, and a link to a RealmPlayerState row. The static block builds the schema this class
 * expects, and the column-info class looks up the live column indexes by name. Each proxy reads
 * and writes its row through proxyState, which initProxyState fills from the shared object
 * context. copyOrUpdate, insertOrUpdate and insertOrUpdateAll turn plain objects into rows, find
 * rows by episodeId and recurse into RealmPlayerStateProxy for the link. An identity cache shared
 * across that recursion makes each source object map to one row.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.NativeContext;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

import com.minolix.app.data.model.local.player.RealmEpisodePlayerState;
import com.minolix.app.data.model.local.player.RealmPlayerState;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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
public class EpisodePlayerStateProxy extends RealmEpisodePlayerState
        implements RealmObjectProxy, EpisodePlayerStateRealmInterface {

    /**
     * Holds the column indexes resolved at runtime for this table; accessors and bulk methods
     * reach columns only through these fields, so no column position is hard-coded.
     */
    public static final class EpisodePlayerStateColumnInfo extends ColumnInfo {
        public long episodeIdIndex;
        public long playerStateIndex;
        public long maxColumnIndexValue;

        public EpisodePlayerStateColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 2 matches the two addColumnDetails calls below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEpisodePlayerState");
            // Each index is looked up by column name in the RealmEpisodePlayerState schema, so
            // these names must match the ones the static block registers.
            this.episodeIdIndex = this.addColumnDetails("episodeId", "episodeId", objectSchemaInfo);
            this.playerStateIndex = this.addColumnDetails("playerState", "playerState", objectSchemaInfo);
            // Lets the object builders in copyOrUpdate hold maxColumnIndexValue + 1 values; with
            // columns 0 and 1 the maximum is 1, giving room for two.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EpisodePlayerStateColumnInfo src = (EpisodePlayerStateColumnInfo) rawSrc;
            final EpisodePlayerStateColumnInfo dst = (EpisodePlayerStateColumnInfo) rawDst;
            dst.episodeIdIndex = src.episodeIdIndex;
            dst.playerStateIndex = src.playerStateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects for its table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by initProxyState from the object context and null until then.
     */
    public EpisodePlayerStateColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags that every accessor reads, so no accessor may
     * run before initProxyState has set it.
     */
    public ProxyState<RealmEpisodePlayerState> proxyState;

    static {
        // Two persisted columns and no computed ones; the array sizes must match the properties
        // added below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // episodeId is a string column, and copyOrUpdate and insertOrUpdate find rows by it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("episodeId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        // playerState is stored as a link to a row of the RealmPlayerState table, not as inline
        // values.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("playerState", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RealmPlayerState");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmEpisodePlayerState", null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public EpisodePlayerStateProxy() {
        // Ends the construction phase, after which setters write straight to the row instead of
        // applying the default-value rules; proxyState must already be set when this body runs, or
        // this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Runs at most once per instance, and a second call leaves the existing state as it is.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and default-value settings from the shared context,
        // which copyOrUpdate fills just before it constructs a proxy and clears right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EpisodePlayerStateColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmEpisodePlayerState>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$episodeId() {
        // Fails before the row is touched if the realm can no longer be used.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.episodeIdIndex);
    }

    public void realmSet$episodeId(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.realm.checkIfValid();
        // Once construction has finished, every write throws after the validity check, even one
        // with the same value, so the key stays fixed for the row's lifetime.
        throw new RealmException("Primary key field 'episodeId' cannot be changed after object was created.");
    }

    public RealmPlayerState realmGet$playerState() {
        proxyState.realm.checkIfValid();
        // A null link yields null rather than a proxy.
        if (proxyState.row.isNullLink(columnInfo.playerStateIndex)) {
            return null;
        }
        // Returns a managed RealmPlayerState bound to the linked row's index, not a copy of its
        // values.
        return proxyState.realm.get(RealmPlayerState.class, proxyState.row.getLink(columnInfo.playerStateIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$playerState(RealmPlayerState value) {
        // During construction a write counts as a default value, so it is dropped unless the
        // context accepts defaults and this field is not excluded.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("playerState")) {
                return;
            }
            // An unmanaged value has no row yet, so it is first copied into the realm, and the
            // link then points at the managed copy.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.playerStateIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, taken from the managed object's own row.
                final long targetIndex = ((RealmObjectProxy) value).getProxyState().row.getIndex();
                final Table table = row.getTable();
                final long columnIndex = columnInfo.playerStateIndex;
                final long rowIndex = row.getIndex();
                table.setLink(columnIndex, rowIndex, targetIndex, true);
            }
            return;
        }

        // Outside construction the link is changed directly on this row, and null clears it.
        proxyState.realm.checkIfValid();
        final Row row = proxyState.row;
        if (value == null) {
            row.nullifyLink(columnInfo.playerStateIndex);
        } else {
            proxyState.checkValidObject(value);
            row.setLink(columnInfo.playerStateIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
        }
    }

    /**
     * Returns a managed object for object: object itself, a proxy from the cache, a proxy over the
     * existing row with the same episodeId, or a proxy over a new row. For example, with update
     * true and a row keyed "ep1" present, that row is overwritten in place; if no such row exists,
     * or update is false, a new row is created.
     */
    public static RealmEpisodePlayerState copyOrUpdate(Realm realm, EpisodePlayerStateColumnInfo columnInfo, RealmEpisodePlayerState object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Objects tied to the realm of another thread are rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same file path needs no copy and
                // is returned as it is.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object met twice in
        // one copy becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmEpisodePlayerState) cachedRealmObject;
        }
        boolean canUpdate;
        RealmEpisodePlayerState realmObject;
        if (update) {
            // Look for an existing row with the same primary key.
            Table table = realm.schema.getTable(RealmEpisodePlayerState.class);
            String episodeIdValue = object.realmGet$episodeId();
            // A null key is matched against a null value in the key column, and -1 means no row
            // holds the key.
            long rowIndex = (episodeIdValue == null) ? table.findFirstNull(columnInfo.episodeIdIndex)
                    : table.findFirstString(columnInfo.episodeIdIndex, episodeIdValue);
            if (rowIndex != -1L) {
                // The context is filled only for the proxy constructor and cleared in finally, so
                // a failure during construction cannot leave stale values for the next proxy.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    realmObject = new EpisodePlayerStateProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    context.clear();
                }
                // canUpdate stays true only when an update was requested and a matching row
                // exists; otherwise the branch below creates a row.
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.getTable(RealmEpisodePlayerState.class);
            long maxColumnIndex = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.getSharedRealm().getNativePtr();
            long tableNativePtr = table.getNativePtr();
            // The builder collects one value per column index and then writes them all in a single
            // native call.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // This flag is passed to the native write as its last argument.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long episodeIdIndex = columnInfo.episodeIdIndex;
            String episodeId = object.realmGet$episodeId();
            if (episodeId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, episodeIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, episodeIdIndex, episodeId);
            }
            RealmPlayerState playerStateObj = object.realmGet$playerState();
            if (playerStateObj == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.playerStateIndex);
            } else {
                // A linked object already copied in this pass is reused through its native row
                // pointer.
                RealmPlayerState cachePlayerState = (RealmPlayerState) cache.get(playerStateObj);
                if (cachePlayerState != null) {
                    OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.playerStateIndex,
                            ((UncheckedRow) ((RealmObjectProxy) cachePlayerState).getProxyState().row).getNativePtr());
                } else {
                    long playerStateIndex = columnInfo.playerStateIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    // Otherwise the linked object is copied or updated with update forced to true,
                    // sharing the same cache and flags.
                    RealmPlayerState managedPlayerState = RealmPlayerStateProxy.copyOrUpdate(realm,
                            (RealmPlayerStateProxy.PlayerStateColumnInfo) schema.columnIndices.getColumnInfo(RealmPlayerState.class), playerStateObj, true, cache, flags);
                    if (managedPlayerState == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, playerStateIndex);
                    } else {
                        OsObjectBuilder.nativeAddObject(builderPtr, playerStateIndex,
                                ((UncheckedRow) ((RealmObjectProxy) managedPlayerState).getProxyState().row).getNativePtr());
                    }
                }
            }
            // The builder is destroyed in finally, so its native memory is released even when the
            // write throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // On the create path the cache is checked again, and a hit skips row creation.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmEpisodePlayerState) cachedObject;
            } else {
                // Create a new row holding the primary key, then copy the link.
                Table table = realm.schema.getTable(RealmEpisodePlayerState.class);
                long maxColumnIndex = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.getSharedRealm();
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.getNativePtr();
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long episodeIdIndex = columnInfo.episodeIdIndex;
                String episodeId = object.realmGet$episodeId();
                if (episodeId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, episodeIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, episodeIdIndex, episodeId);
                }
                UncheckedRow row;
                try {
                    // Only the key column is written here; the link is set afterwards through the
                    // proxy's setter.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // This context is filled only for the constructor call below and cleared right
                // after it.
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmEpisodePlayerState.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = newColumnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                EpisodePlayerStateProxy proxy = new EpisodePlayerStateProxy();
                realmObject = proxy;
                newContext.clear();
                ((Map) cache).put(object, realmObject);
                // The object is cached before its link is followed, so a cache lookup for this
                // object during the nested copy finds this proxy.
                RealmPlayerState playerStateObj = object.realmGet$playerState();
                if (playerStateObj == null) {
                    // Construction has finished, so these setter calls write straight to the new
                    // row.
                    proxy.realmSet$playerState(null);
                } else {
                    RealmPlayerState cachePlayerState = (RealmPlayerState) cache.get(playerStateObj);
                    if (cachePlayerState != null) {
                        proxy.realmSet$playerState(cachePlayerState);
                    } else {
                        RealmSchema playerStateSchema = realm.schema;
                        playerStateSchema.checkColumnIndices();
                        // Unlike the update branch, the nested copy receives the caller's update
                        // flag unchanged.
                        proxy.realmSet$playerState(RealmPlayerStateProxy.copyOrUpdate(realm,
                                (RealmPlayerStateProxy.PlayerStateColumnInfo) playerStateSchema.columnIndices.getColumnInfo(RealmPlayerState.class), playerStateObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table without building proxies and returns its row index. A managed
     * object from a realm at the same path returns its own index, and nothing is written.
     * Otherwise the row with the same episodeId is reused or created, the object is cached with
     * that index, and the link is overwritten or cleared.
     */
    public static long insertOrUpdate(Realm realm, RealmEpisodePlayerState object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(RealmEpisodePlayerState.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        EpisodePlayerStateColumnInfo columnInfo = (EpisodePlayerStateColumnInfo) schema.columnIndices.getColumnInfo(RealmEpisodePlayerState.class);
        long pkColumnIndex = columnInfo.episodeIdIndex;
        String primaryKeyValue = ((EpisodePlayerStateRealmInterface) object).realmGet$episodeId();
        long rowIndex = -1;
        // A null key is looked up as a null value, so an existing null-key row is reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds the key, so a new row carrying it is created.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caching the row before the link is followed lets a nested insert that reaches this
        // object again reuse the row.
        cache.put(object, rowIndex);

        RealmPlayerState playerStateObj = ((EpisodePlayerStateRealmInterface) object).realmGet$playerState();
        if (playerStateObj != null) {
            // A linked object already written in this pass is linked by its cached row index;
            // otherwise it is inserted first.
            Long cachePlayerState = cache.get(playerStateObj);
            if (cachePlayerState == null) {
                cachePlayerState = RealmPlayerStateProxy.insertOrUpdate(realm, playerStateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex, cachePlayerState, false);
        } else {
            // A null link clears any link the reused row held before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the same steps as insertOrUpdate to each object, but resolves the table and column
     * info once for the whole batch. Objects already in the cache are skipped, so a duplicate in
     * objects is written only once.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(RealmEpisodePlayerState.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        EpisodePlayerStateColumnInfo columnInfo = (EpisodePlayerStateColumnInfo) schema.columnIndices.getColumnInfo(RealmEpisodePlayerState.class);
        long pkColumnIndex = columnInfo.episodeIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmEpisodePlayerState, so any other model type in the
            // iterator throws ClassCastException.
            object = (RealmEpisodePlayerState) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same path only records its existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((EpisodePlayerStateRealmInterface) object).realmGet$episodeId();
                long rowIndex = -1;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmPlayerState playerStateObj = ((EpisodePlayerStateRealmInterface) object).realmGet$playerState();
                if (playerStateObj != null) {
                    Long cachePlayerState = cache.get(playerStateObj);
                    if (cachePlayerState == null) {
                        cachePlayerState = RealmPlayerStateProxy.insertOrUpdate(realm, playerStateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex, cachePlayerState, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playerStateIndex, rowIndex);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object prints a fixed string instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEpisodePlayerState = proxy[");
        stringBuilder.append("{episodeId:");
        stringBuilder.append(realmGet$episodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playerState:");
        // Only the type name of the linked object is printed, not its fields.
        stringBuilder.append(realmGet$playerState() != null ? "RealmPlayerState" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash equally.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR with its upper half: row 5 gives 5, and row
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another EpisodePlayerStateProxy can be equal; a plain RealmEpisodePlayerState never
        // is.
        if (EpisodePlayerStateProxy.class != o.getClass()) return false;
        EpisodePlayerStateProxy aRealmEpisodePlayerState = (EpisodePlayerStateProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmEpisodePlayerState.proxyState.realm.configuration.path;
        // Two null paths count as equal, while a null path and a non-null path differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmEpisodePlayerState.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and row index means both proxies view the same stored row.
        if (proxyState.row.getIndex() != aRealmEpisodePlayerState.proxyState.row.getIndex()) return false;

        return true;
    }

}
