/*
 * Stores and reads episode-note records in a six-column Realm table through a subclass of
 * EpisodeNoteRealmModel whose accessors read and write a native row instead of Java fields. The
 * static block builds the expected schema, the nested column-info class looks up each property's
 * column index in the open schema, and realm$injectObjectContext takes the Realm, row, column info
 * and flags from the thread-local BaseRealm context. copyOrUpdate fills that context just before
 * constructing a proxy and clears it right after. copyOrUpdate yields a managed proxy, either
 * reusing or overwriting the row keyed by id or building a new one, while the two insertOrUpdate
 * overloads write rows without making proxies and record row indices in the caller's cache. equals
 * and hashCode identify a proxy by Realm path, table name and row index.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.podcastnotes.EpisodeNoteRealmModel;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

public class EpisodeNoteRealmProxy extends EpisodeNoteRealmModel
        implements RealmObjectProxy, EpisodeNoteRealmProxyInterface {

    /**
     * Schema this proxy expects under the name EpisodeNoteRealmModel: six persisted properties and
     * no computed ones, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only property created with both trailing flags set to true; the other five
        // pass false for both.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, true), true, true);
        // market is the only INTEGER property; the other five are STRING, which matches the long
        // accessors and the nativeAddInteger calls below.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("market", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("note", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("podcastEpisodeId", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("podcastEpisodeTitle", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("podcastId", Property.convertFromRealmFieldType(stringType, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("EpisodeNoteRealmModel");
        // The native schema receives the property handles in array order; the computed array is
        // empty.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Holds the column index of each property in the open Realm's schema, so accessors address
     * columns by index rather than by name. An instance is handed to each proxy through the thread
     * context.
     */
    public static final class EpisodeNoteRealmModelColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long marketColumnIndex;
        public long noteColumnIndex;
        public long podcastEpisodeIdColumnIndex;
        public long podcastEpisodeTitleColumnIndex;
        public long podcastIdColumnIndex;
        /**
         * Highest column index in the object schema; copyOrUpdate sizes each OsObjectBuilder at
         * this value plus one so every column index fits, e.g. a maximum of 5 gives a builder of 6
         * slots.
         */
        public long maxColumnIndexValue;

        public EpisodeNoteRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the six addColumnDetails calls below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EpisodeNoteRealmModel");
            // Each call looks up the index of the named property in objectSchemaInfo; the Java
            // name and the stored name are the same string for every field.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.marketColumnIndex = addColumnDetails("market", "market", objectSchemaInfo);
            this.noteColumnIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.podcastEpisodeIdColumnIndex = addColumnDetails("podcastEpisodeId", "podcastEpisodeId", objectSchemaInfo);
            this.podcastEpisodeTitleColumnIndex = addColumnDetails("podcastEpisodeTitle", "podcastEpisodeTitle", objectSchemaInfo);
            this.podcastIdColumnIndex = addColumnDetails("podcastId", "podcastId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EpisodeNoteRealmModelColumnInfo src = (EpisodeNoteRealmModelColumnInfo) rawSrc;
            final EpisodeNoteRealmModelColumnInfo dst = (EpisodeNoteRealmModelColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.marketColumnIndex = src.marketColumnIndex;
            dst.noteColumnIndex = src.noteColumnIndex;
            dst.podcastEpisodeIdColumnIndex = src.podcastEpisodeIdColumnIndex;
            dst.podcastEpisodeTitleColumnIndex = src.podcastEpisodeTitleColumnIndex;
            dst.podcastIdColumnIndex = src.podcastIdColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields are set by realm$injectObjectContext and stay null until then; every accessor,
     * equals and hashCode reads proxyState, so injection must come first.
     */
    public EpisodeNoteRealmModelColumnInfo columnInfo;
    public ProxyState<EpisodeNoteRealmModel> proxyState;

    /**
     * Ends the under-construction phase; from then on each setter takes its managed-write branch
     * instead of the default-value branch.
     */
    public EpisodeNoteRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens once per proxy; a later call keeps the existing state.
        if (proxyState != null) {
            return;
        }
        // The thread-local context must already hold the Realm, row and column info; copyOrUpdate
        // sets it with set(...) right before new EpisodeNoteRealmProxy() and clears it after.
        final BaseRealm.RealmThreadContext context = BaseRealm.localContext.get();
        this.columnInfo = (EpisodeNoteRealmModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while under construction write to the row;
        // copyOrUpdate always passes false, so those calls write nothing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The validity check runs before every read and write, so a proxy whose Realm is no longer
        // valid fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * id is the primary key: while under construction the value is dropped, and afterwards the
     * call always throws RealmException once the validity check passes.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$market() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.marketColumnIndex);
    }

    public void realmSet$market(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Once constructed, writes go straight to the row; no null check is needed because the
            // parameter is a primitive.
            proxyState.getRow$realm().setLong(columnInfo.marketColumnIndex, value);
            return;
        }

        // During construction a value is written only when default values are accepted, and it
        // goes through the row's table with the row index and a trailing true, unlike the managed
        // branch that writes through the row itself.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.marketColumnIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteColumnIndex);
    }

    /**
     * Both branches reject null with IllegalArgumentException, but in the construction branch the
     * check runs only when default values are accepted, so a null there is otherwise ignored.
     */
    public void realmSet$note(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.noteColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
            }
            row.getTable().setString(columnInfo.noteColumnIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$podcastEpisodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.podcastEpisodeIdColumnIndex);
    }

    /**
     * Same two-phase rule as realmSet$note, applied to the podcastEpisodeId column.
     */
    public void realmSet$podcastEpisodeId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastEpisodeId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.podcastEpisodeIdColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastEpisodeId' to null.");
            }
            row.getTable().setString(columnInfo.podcastEpisodeIdColumnIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$podcastEpisodeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.podcastEpisodeTitleColumnIndex);
    }

    /**
     * Same two-phase rule as realmSet$note, applied to the podcastEpisodeTitle column.
     */
    public void realmSet$podcastEpisodeTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastEpisodeTitle' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.podcastEpisodeTitleColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastEpisodeTitle' to null.");
            }
            row.getTable().setString(columnInfo.podcastEpisodeTitleColumnIndex, row.getIndex(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$podcastId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.podcastIdColumnIndex);
    }

    /**
     * Same two-phase rule as realmSet$note, applied to the podcastId column.
     */
    public void realmSet$podcastId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.podcastIdColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastId' to null.");
            }
            row.getTable().setString(columnInfo.podcastIdColumnIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Returns a managed EpisodeNoteRealmModel for object. A proxy already in a Realm with the same
     * path on the same thread is returned as is. Otherwise the cache is checked; with update set,
     * the id column is searched, and on a hit the row is overwritten from object's fields. On a
     * miss, or without update, a new row is built and wrapped. The cache maps each input object to
     * its proxy, so an object met twice in one import resolves to one proxy.
     */
    public static EpisodeNoteRealmModel copyOrUpdate(Realm realm, EpisodeNoteRealmModelColumnInfo columnInfo,
            EpisodeNoteRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The object is already managed by this Realm. Use it directly.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = existingProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives here and no copy is
                // made; a different path falls through and the object is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.localContext.get();
        // A hit means this object was already copied during the current import, so its proxy is
        // returned without touching the table.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (EpisodeNoteRealmModel) cachedProxy;
        }

        EpisodeNoteRealmModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EpisodeNoteRealmModel.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = ((EpisodeNoteRealmProxyInterface) object).realmGet$id();
            // Searches the primary key column for object's id; NO_MATCH turns the update into an
            // insert below.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound with default values off; the finally clears the
                    // context even if construction throws, so the next proxy built on this thread
                    // cannot pick up this row.
                    threadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EpisodeNoteRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        // realmObject already wraps the found row, but every column, id included, is still sent
        // through one builder to nativeCreateOrUpdate with update set to true, so the row takes
        // object's values.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(EpisodeNoteRealmModel.class);
            long maxColumnIndex = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.getSharedRealm().getNativePtr();
            long tablePtr = table.getNativePtr();
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // When CHECK_SAME_VALUES_BEFORE_SET is in flags, the native write is asked to compare
            // values before setting them.
            boolean checkEqualBeforeSet = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long idColumnIndex = columnInfo.idColumnIndex;
            String id = ((EpisodeNoteRealmProxyInterface) object).realmGet$id();
            // Each field adds either a null or its value at its column index; the builder is
            // filled column by column before a single native write.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
            }
            long marketColumnIndex = columnInfo.marketColumnIndex;
            Long market = ((EpisodeNoteRealmProxyInterface) object).realmGet$market();
            if (market == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, marketColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, marketColumnIndex, market);
            }
            long noteColumnIndex = columnInfo.noteColumnIndex;
            String note = ((EpisodeNoteRealmProxyInterface) object).realmGet$note();
            if (note == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, noteColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, noteColumnIndex, note);
            }
            long podcastEpisodeIdColumnIndex = columnInfo.podcastEpisodeIdColumnIndex;
            String podcastEpisodeId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeId();
            if (podcastEpisodeId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, podcastEpisodeIdColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, podcastEpisodeIdColumnIndex, podcastEpisodeId);
            }
            long podcastEpisodeTitleColumnIndex = columnInfo.podcastEpisodeTitleColumnIndex;
            String podcastEpisodeTitle = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeTitle();
            if (podcastEpisodeTitle == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, podcastEpisodeTitleColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, podcastEpisodeTitleColumnIndex, podcastEpisodeTitle);
            }
            long podcastIdColumnIndex = columnInfo.podcastIdColumnIndex;
            String podcastId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastId();
            if (podcastId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, podcastIdColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, podcastIdColumnIndex, podcastId);
            }
            // The builder lives in native memory and is destroyed in finally whether the write
            // succeeds or throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkEqualBeforeSet);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // A cache hit reuses the proxy already made for this object instead of inserting a
            // second row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (EpisodeNoteRealmModel) cachedCopy;
            } else {
                // Create a new managed row and wrap it in a proxy.
                Table table = realm.getTable(EpisodeNoteRealmModel.class);
                long maxColumnIndex = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.getSharedRealm();
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.getNativePtr();
                // A fresh builder per call, sized at maxColumnIndexValue plus one.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                long idColumnIndex = columnInfo.idColumnIndex;
                String id = ((EpisodeNoteRealmProxyInterface) object).realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
                }
                long marketColumnIndex = columnInfo.marketColumnIndex;
                Long market = ((EpisodeNoteRealmProxyInterface) object).realmGet$market();
                if (market == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, marketColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, marketColumnIndex, market);
                }
                long noteColumnIndex = columnInfo.noteColumnIndex;
                String note = ((EpisodeNoteRealmProxyInterface) object).realmGet$note();
                if (note == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, noteColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, noteColumnIndex, note);
                }
                long podcastEpisodeIdColumnIndex = columnInfo.podcastEpisodeIdColumnIndex;
                String podcastEpisodeId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeId();
                if (podcastEpisodeId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, podcastEpisodeIdColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, podcastEpisodeIdColumnIndex, podcastEpisodeId);
                }
                long podcastEpisodeTitleColumnIndex = columnInfo.podcastEpisodeTitleColumnIndex;
                String podcastEpisodeTitle = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeTitle();
                if (podcastEpisodeTitle == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, podcastEpisodeTitleColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, podcastEpisodeTitleColumnIndex, podcastEpisodeTitle);
                }
                long podcastIdColumnIndex = columnInfo.podcastIdColumnIndex;
                String podcastId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastId();
                if (podcastId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, podcastIdColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, podcastIdColumnIndex, podcastId);
                }
                UncheckedRow row;
                try {
                    // With update false the native call creates a row from the builder and returns
                    // its pointer, which is wrapped in an UncheckedRow tied to the Realm's native
                    // context.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                final BaseRealm.RealmThreadContext objectContext = BaseRealm.localContext.get();
                // Column info here comes from the Realm's schema rather than the columnInfo
                // argument; the context holds the new row only long enough for the proxy to take
                // it.
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(EpisodeNoteRealmModel.class), false, Collections.<String> emptyList());
                realmObject = new EpisodeNoteRealmProxy();
                objectContext.clear();
                // Caching after creation makes later references to the same input object in this
                // import reuse this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. A proxy
     * already in a Realm at this path returns its own row index and nothing is written. Otherwise
     * the row keyed by id is found or created with that key, its index is put in cache, and the
     * other five columns are overwritten, with null strings stored as nulls.
     */
    public static long insertOrUpdate(Realm realm, EpisodeNoteRealmModel object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its row.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().getRealm$realm() != null
                    && existingProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return existingProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(EpisodeNoteRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        EpisodeNoteRealmModelColumnInfo columnInfo = (EpisodeNoteRealmModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeNoteRealmModel.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = ((EpisodeNoteRealmProxyInterface) object).realmGet$id();
        long foundRowIndex;
        // A null id skips the search and leads straight to row creation with a null key.
        if (primaryKeyValue != null) {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundRowIndex = Table.NO_MATCH;
        }
        // Example: an id already stored at row 7 yields 7 and that row is overwritten; an id not
        // in the table gets a new row from createRowWithPrimaryKey.
        long rowIndex = foundRowIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        // The cache entry is made before the column writes and holds the same index that is
        // returned.
        cache.put(object, rowIndex);
        // market is always written, as its getter returns a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.marketColumnIndex, rowIndex, ((EpisodeNoteRealmProxyInterface) object).realmGet$market(), false);
        String note = ((EpisodeNoteRealmProxyInterface) object).realmGet$note();
        if (note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColumnIndex, rowIndex, note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteColumnIndex, rowIndex, false);
        }
        String podcastEpisodeId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeId();
        if (podcastEpisodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podcastEpisodeIdColumnIndex, rowIndex, podcastEpisodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podcastEpisodeIdColumnIndex, rowIndex, false);
        }
        String podcastEpisodeTitle = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeTitle();
        if (podcastEpisodeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podcastEpisodeTitleColumnIndex, rowIndex, podcastEpisodeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podcastEpisodeTitleColumnIndex, rowIndex, false);
        }
        String podcastId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastId();
        if (podcastId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podcastIdColumnIndex, rowIndex, podcastId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podcastIdColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object logic to each element of the iterator, with the table, native
     * pointer and column info looked up once before the loop. Objects already in cache are
     * skipped, so an object repeated in the iterator is written once; nothing is returned and the
     * row indices are left in cache.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EpisodeNoteRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        EpisodeNoteRealmModelColumnInfo columnInfo = (EpisodeNoteRealmModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeNoteRealmModel.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            // An element that is not an EpisodeNoteRealmModel throws ClassCastException here.
            EpisodeNoteRealmModel object = (EpisodeNoteRealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy existingProxy = (RealmObjectProxy) object;
                // Managed objects from a Realm at this path only record their row index and get no
                // column writes.
                if (existingProxy.realmGet$proxyState().getRealm$realm() != null
                        && existingProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, existingProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((EpisodeNoteRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            // A missing or null id creates a new row keyed by that id.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.marketColumnIndex, rowIndex, ((EpisodeNoteRealmProxyInterface) object).realmGet$market(), false);
            String note = ((EpisodeNoteRealmProxyInterface) object).realmGet$note();
            if (note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColumnIndex, rowIndex, note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteColumnIndex, rowIndex, false);
            }
            String podcastEpisodeId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeId();
            if (podcastEpisodeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.podcastEpisodeIdColumnIndex, rowIndex, podcastEpisodeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.podcastEpisodeIdColumnIndex, rowIndex, false);
            }
            String podcastEpisodeTitle = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastEpisodeTitle();
            if (podcastEpisodeTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.podcastEpisodeTitleColumnIndex, rowIndex, podcastEpisodeTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.podcastEpisodeTitleColumnIndex, rowIndex, false);
            }
            String podcastId = ((EpisodeNoteRealmProxyInterface) object).realmGet$podcastId();
            if (podcastId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.podcastIdColumnIndex, rowIndex, podcastId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.podcastIdColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * An invalid proxy prints "Invalid object" without reading its row; otherwise each field is
     * read through its getter, giving e.g. EpisodeNoteRealmModel =
     * proxy[{id:a},{market:3},{note:n},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EpisodeNoteRealmModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{market:");
        stringBuilder.append(realmGet$market());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podcastEpisodeId:");
        stringBuilder.append(realmGet$podcastEpisodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podcastEpisodeTitle:");
        stringBuilder.append(realmGet$podcastEpisodeTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podcastId:");
        stringBuilder.append(realmGet$podcastId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and insertOrUpdate read this to find an object's Realm and row; it is null
        // before injection.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, so proxies of one row in one Realm
        // hash alike; 17 and 31 combine them in order.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves, e.g. index 5 gives 5 ^ 0
        // = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so only another EpisodeNoteRealmProxy can be equal, never a
        // plain EpisodeNoteRealmModel.
        if (o == null || EpisodeNoteRealmProxy.class != o.getClass()) return false;

        EpisodeNoteRealmProxy aEpisodeNoteRealmModel = (EpisodeNoteRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEpisodeNoteRealmModel.proxyState.getRealm$realm().getPath();
        // A null path is equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEpisodeNoteRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different record.
        if (proxyState.getRow$realm().getIndex() != aEpisodeNoteRealmModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
