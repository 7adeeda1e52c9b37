/*
 * Binds the fields of PodcastRealmModel to one row of a Realm table: each getter and setter reads
 * or writes a column whose index comes from PodcastRealmModelColumnInfo, which looks the indices
 * up by property name in the opened schema. A proxy gets its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which the static copy code fills just before calling the
 * constructor and clears right after. copyOrUpdate, insertOrUpdate and insertOrUpdateList write
 * unmanaged objects into the table keyed on the string primary key id. They call into
 * PodcastAuthorRealmProxy for the authors list, and a caller-supplied cache maps each source
 * object to its result so an object reached twice is written once. equals and hashCode identify a
 * managed object by realm file path, table name and row index, not by field values.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.PodcastAuthorRealmData;
import com.minolix.app.data.model.local.PodcastRealmModel;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.NativeContext;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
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

@SuppressWarnings("all")
public class PodcastRealmModelProxy extends PodcastRealmModel implements RealmObjectProxy, PodcastRealmModelProxyInterface {

    /**
     * Built once when the class loads; it describes the eight persisted properties, their types
     * and their flags that the PodcastRealmModel table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices this instance reads and writes with; taken from the thread's object context
     * by realm$injectObjectContext.
     */
    public PodcastRealmModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that it carries the realm, the
     * backing row and the construction-time flags that every accessor consults.
     */
    public ProxyState<PodcastRealmModel> proxyState;
    /**
     * Wrapper around the native authors link list, built on the first realmGet$authors call and
     * returned as-is afterwards, so repeated calls share one RealmList instance.
     */
    public RealmList<PodcastAuthorRealmData> authorsList;

    /**
     * Resolves each property name to its column index in the schema actually opened, so accessors
     * follow the real table layout instead of relying on declaration order.
     */
    public static final class PodcastRealmModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long coverUrlIndex;
        public long descriptionIndex;
        public long authorsIndex;
        public long isLikedIndex;
        public long totalLikesIndex;
        public long releasedAtIndex;
        /**
         * Highest column index in the object schema; the create path sizes its native builder as
         * maxColumnIndex + 1 so a value can be placed at that index too.
         */
        public long maxColumnIndex;

        public PodcastRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls below, one per persisted property.
            super(8, true);
            // Looked up under the same class name that createExpectedObjectSchemaInfo registers,
            // so both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PodcastRealmModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.coverUrlIndex = addColumnDetails("coverUrl", "coverUrl", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.authorsIndex = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.isLikedIndex = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
            this.totalLikesIndex = addColumnDetails("totalLikes", "totalLikes", objectSchemaInfo);
            this.releasedAtIndex = addColumnDetails("releasedAt", "releasedAt", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PodcastRealmModelColumnInfo src = (PodcastRealmModelColumnInfo) rawSrc;
            final PodcastRealmModelColumnInfo dst = (PodcastRealmModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.coverUrlIndex = src.coverUrlIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.authorsIndex = src.authorsIndex;
            dst.isLikedIndex = src.isLikedIndex;
            dst.totalLikesIndex = src.totalLikesIndex;
            dst.releasedAtIndex = src.releasedAtIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have been called before it; marking construction finished makes later setter calls take
     * their normal write path instead of the underConstruction branch.
     */
    public PodcastRealmModelProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy whose state is already set keeps it; this makes a second call harmless and stops
        // it from replacing the row the proxy is bound to.
        if (proxyState != null) {
            return;
        }
        // Reads whatever the static copy methods put into this thread's context just before
        // constructing, so this must run on the same thread and before the context is cleared.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (PodcastRealmModelColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Validity is checked before every read, so reading through a closed or otherwise invalid
        // Realm fails here instead of reaching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is being built, any assignment to id is dropped, because the row was
        // already created with its primary key.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the setter always ends in an exception after the validity check, so
        // id can only be set when the row is created.
        proxyState.realm.checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction a value is written only when acceptDefaultValue is true; both copy
        // paths in this class set it to false, so setter calls made while their proxies are built
        // write nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null is rejected in both branches because title is declared required in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // Writes through the table with the row index and the trailing true flag, marking this
            // as a default-value write rather than a normal user assignment.
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: check validity, reject null, then write straight to the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$coverUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.coverUrlIndex);
    }

    @Override
    public void realmSet$coverUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverUrl' to null.");
            }
            row.getTable().setString(columnInfo.coverUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'coverUrl' to null.");
        }
        proxyState.row.setString(columnInfo.coverUrlIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public RealmList<PodcastAuthorRealmData> realmGet$authors() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (authorsList != null) {
            return authorsList;
        } else {
            // The native list holds links to rows in the PodcastAuthorRealmData table; the
            // RealmList built over it reads and writes those links directly.
            OsList osList = proxyState.row.getModelList(columnInfo.authorsIndex);
            authorsList = new RealmList<PodcastAuthorRealmData>(PodcastAuthorRealmData.class, osList, proxyState.realm);
            return authorsList;
        }
    }

    @Override
    public void realmSet$authors(RealmList<PodcastAuthorRealmData> value) {
        // During construction the list is converted to managed objects first, then it falls
        // through to the normal write below; outside construction it goes straight to the write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left alone during construction; both copy paths
            // pass an empty list, so this skip only applies to contexts filled elsewhere.
            if (proxyState.excludeFields.contains("authors")) {
                return;
            }
            // unmanaged items are copied into the realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<PodcastAuthorRealmData> original = value;
                value = new RealmList<>();
                for (PodcastAuthorRealmData item : original) {
                    // Null items and objects that are already proxies are kept as given;
                    // checkValidObject below decides whether they can be linked.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.authorsIndex);
        // When the new list has the same length as the stored one, links are overwritten in place
        // by position. Example: stored 3 links and new 3 items gives three setRow calls; new 2
        // items instead clears the list and appends 2.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The cast assumes each item is a managed proxy; checkValidObject runs first so an
                // item that can't be linked is reported before the cast.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Remove all objects in the OsList so we don't have to do one-by-one equality checks
            // below.
            OsList.nativeRemoveAll(osList.nativePtr);
            // A null value leaves the stored list empty, because the removal above has already
            // run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, rowIndex);
            }
        }
    }

    @Override
    public boolean realmGet$isLiked() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isLikedIndex);
    }

    @Override
    public void realmSet$isLiked(boolean value) {
        // isLiked is a primitive, so unlike the string setters there is no null check in either
        // branch.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isLikedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isLikedIndex, value);
    }

    @Override
    public int realmGet$totalLikes() {
        proxyState.realm.checkIfValid();
        // The column is a 64-bit integer narrowed to int, so a stored value outside the int range
        // wraps; for example 2147483648 reads back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.totalLikesIndex);
    }

    @Override
    public void realmSet$totalLikes(int value) {
        // The int value is widened to long when stored, so every int fits without loss.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.totalLikesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.totalLikesIndex, value);
    }

    @Override
    public long realmGet$releasedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.releasedAtIndex);
    }

    @Override
    public void realmSet$releasedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.releasedAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.releasedAtIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder arguments are the class name, room for 8 persisted properties and 0 computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PodcastRealmModel", 8, 0);
        // Flags after the type are primary key, indexed and required; id is the only property
        // marked as primary key and as indexed, and every property added with addPersistedProperty
        // is marked required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("coverUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        // authors is a list of links into the PodcastAuthorRealmData table, not a stored value.
        builder.addPersistedLinkProperty("authors", RealmFieldType.LIST, "PodcastAuthorRealmData");
        builder.addPersistedProperty("isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("totalLikes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("releasedAt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns a managed PodcastRealmModel for object. It may be the object itself (already in this
     * Realm file), a proxy from the cache, an existing row found by id and overwritten (update
     * true), or a newly created row. Links to authors are resolved through the cache or by
     * recursive PodcastAuthorRealmProxy.copyOrUpdate calls.
     */
    public static PodcastRealmModel copyOrUpdate(Realm realm, PodcastRealmModelColumnInfo columnInfo, PodcastRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy owned by a Realm on another thread is rejected; one from the same file on this
        // thread is returned unchanged with nothing copied. A proxy from a different file falls
        // through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The same thread-local context that realm$injectObjectContext reads; it is filled just
        // before a proxy is constructed and cleared just after.
        ThreadLocal objectContextLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // A source already handled during this copy maps to the proxy created for it, so shared or
        // repeated references end up as one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PodcastRealmModel) cachedRealmObject;
        }

        PodcastRealmModel realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is looked up by id; with no match, canUpdate turns false and the
        // create branch below runs instead.
        if (canUpdate) {
            Table table = realm.schema.getTable(PodcastRealmModel.class);
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally clears the context even if construction throws, so the next
                // construction on this thread can't pick up this row.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made while the proxy is built
                    // return without touching the row found by id.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    PodcastRealmModelProxy realmObjectCopy = new PodcastRealmModelProxy();
                    // Cached before its fields are written, so later references to the same source
                    // object in this copy resolve to this proxy.
                    cache.put(object, realmObjectCopy);
                    realmObject = realmObjectCopy;
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(PodcastRealmModel.class);
            // Collects every column value and then writes them all over the matched row with
            // updateExistingObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.titleIndex, object.realmGet$title());
            builder.addString(columnInfo.coverUrlIndex, object.realmGet$coverUrl());
            builder.addString(columnInfo.descriptionIndex, object.realmGet$description());

            RealmList<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
            if (authorsList != null) {
                RealmList<PodcastAuthorRealmData> authorsManagedCopy = new RealmList<>();
                for (int i = 0; i < authorsList.size(); i++) {
                    PodcastAuthorRealmData authorsItem = authorsList.get(i);
                    // Each author is looked up in the cache first; otherwise it is copied into the
                    // realm here, always in update mode, before being added to the list handed to
                    // the builder.
                    PodcastAuthorRealmData cacheauthors = (PodcastAuthorRealmData) cache.get(authorsItem);
                    if (cacheauthors != null) {
                        authorsManagedCopy.add(cacheauthors);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        authorsManagedCopy.add(PodcastAuthorRealmProxy.copyOrUpdate(realm, (PodcastAuthorRealmProxy.PodcastAuthorColumnInfo) schema.columnIndices.getColumnInfo(PodcastAuthorRealmData.class), authorsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.authorsIndex, authorsManagedCopy);
            } else {
                // A null source list is written as an empty list, so any links the existing row
                // had are removed.
                builder.addObjectList(columnInfo.authorsIndex, new RealmList<PodcastAuthorRealmData>());
            }

            builder.addBoolean(columnInfo.isLikedIndex, object.realmGet$isLiked());
            builder.addInteger(columnInfo.totalLikesIndex, object.realmGet$totalLikes());
            builder.addInteger(columnInfo.releasedAtIndex, object.realmGet$releasedAt());
            builder.updateExistingObject();
        } else {
            // Create path: the source may have been added to the cache since the check at the top,
            // for example by a recursive copy, so the cache is consulted again.
            RealmObjectProxy managedRealmModel = cache.get(object);
            if (managedRealmModel != null) {
                realmObject = (PodcastRealmModel) managedRealmModel;
            } else {
                Table table = realm.schema.getTable(PodcastRealmModel.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.nativePtr;
                // Sized as maxColumnIndex + 1 so the slot at maxColumnIndex itself exists; for
                // example a maxColumnIndex of 7 needs 8 slots.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // Add all non-"object reference" fields
                String id = object.realmGet$id();
                // Each null string is passed to the builder as an explicit null value instead of
                // being skipped.
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
                }
                String title = object.realmGet$title();
                if (title == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.titleIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.titleIndex, title);
                }
                String coverUrl = object.realmGet$coverUrl();
                if (coverUrl == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.coverUrlIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.coverUrlIndex, coverUrl);
                }
                String description = object.realmGet$description();
                if (description == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.descriptionIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.descriptionIndex, description);
                }
                Boolean isLiked = object.realmGet$isLiked();
                if (isLiked == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isLikedIndex);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isLikedIndex, isLiked);
                }
                Integer totalLikes = object.realmGet$totalLikes();
                if (totalLikes == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.totalLikesIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.totalLikesIndex, totalLikes.intValue());
                }
                Long releasedAt = object.realmGet$releasedAt();
                if (releasedAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.releasedAtIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.releasedAtIndex, releasedAt);
                }

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row;
                try {
                    // The row is created from the collected values before any links are set; the
                    // finally releases the native builder whether or not creation succeeds.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Reuses the thread-local context to build the proxy, taking column info from the
                // realm's schema rather than from the columnInfo argument.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(PodcastRealmModel.class);
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = Collections.<String>emptyList();
                PodcastRealmModelProxy realmObjectCopy = new PodcastRealmModelProxy();
                realmObject = realmObjectCopy;
                // Cleared right after construction so no later construction on this thread sees
                // this row.
                newObjectContext.clear();
                cache.put(object, realmObjectCopy);

                // Finally add all fields that reference other Realm Objects, either directly or through a list
                RealmList<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
                if (authorsList != null) {
                    // The new proxy's managed list is cleared and then refilled in source order.
                    // Each item comes from the cache or is copied with the caller's update flag,
                    // and duplicate source items map to the same managed author.
                    RealmList<PodcastAuthorRealmData> authorsManagedList = realmObjectCopy.realmGet$authors();
                    authorsManagedList.clear();
                    for (int i = 0; i < authorsList.size(); i++) {
                        PodcastAuthorRealmData authorsItem = authorsList.get(i);
                        PodcastAuthorRealmData cacheauthors = (PodcastAuthorRealmData) cache.get(authorsItem);
                        if (cacheauthors != null) {
                            authorsManagedList.add(cacheauthors);
                        } else {
                            RealmSchema authorsSchema = realm.schema;
                            authorsSchema.checkColumnInfo();
                            authorsManagedList.add(PodcastAuthorRealmProxy.copyOrUpdate(realm, (PodcastAuthorRealmProxy.PodcastAuthorColumnInfo) authorsSchema.columnIndices.getColumnInfo(PodcastAuthorRealmData.class), authorsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        // In update mode this is the proxy built over the matched row; otherwise it is the cached
        // or newly created one.
        return realmObject;
    }

    /**
     * Writes object into the table without creating proxies and returns its row index. An object
     * already managed by this Realm file returns its own index and nothing is written. Otherwise
     * the row is found by id, or created with that key, and every column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, PodcastRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(PodcastRealmModel.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        PodcastRealmModelColumnInfo columnInfo = (PodcastRealmModelColumnInfo) schema.columnIndices.getColumnInfo(PodcastRealmModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((PodcastRealmModelProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row is always created for it with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the authors are written, so recursive author inserts that reach this
        // object again get its row index from the cache.
        cache.put(object, rowIndex);
        String realmGet$title = ((PodcastRealmModelProxyInterface) object).realmGet$title();
        // Null strings are stored as null values; the trailing false flags these as normal writes,
        // not defaults.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$coverUrl = ((PodcastRealmModelProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }
        String realmGet$description = ((PodcastRealmModelProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        // Reconciles the stored links like realmSet$authors does: equal lengths overwrite by
        // position, anything else clears and appends. A null source list leaves the stored list
        // empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsIndex);
        RealmList<PodcastAuthorRealmData> authorsList = ((PodcastRealmModelProxyInterface) object).realmGet$authors();
        if (authorsList != null && authorsList.size() == osList.size()) {
            int objectCount = authorsList.size();
            for (int i = 0; i < objectCount; i++) {
                PodcastAuthorRealmData authorsItem = authorsList.get(i);
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    // An author not yet written in this call is inserted or updated recursively,
                    // and the row index it returns is linked here.
                    cacheItemIndexauthors = PodcastAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                osList.setRow(i, cacheItemIndexauthors);
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (authorsList != null) {
                for (PodcastAuthorRealmData authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = PodcastAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                    }
                    OsList.nativeAddRow(osList.nativePtr, cacheItemIndexauthors);
                }
            }
        }

        // Primitive fields are written directly; totalLikes is widened from int to long on the way
        // in.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((PodcastRealmModelProxyInterface) object).realmGet$isLiked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalLikesIndex, rowIndex, ((PodcastRealmModelProxyInterface) object).realmGet$totalLikes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, ((PodcastRealmModelProxyInterface) object).realmGet$releasedAt(), false);
        return rowIndex;
    }

    /**
     * Same per-object writes as insertOrUpdate, but the table and column info are looked up once
     * before the loop and nothing is returned. Every element must be a PodcastRealmModel, or the
     * cast throws.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(PodcastRealmModel.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        PodcastRealmModelColumnInfo columnInfo = (PodcastRealmModelColumnInfo) schema.columnIndices.getColumnInfo(PodcastRealmModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        PodcastRealmModel object = null;
        while (objects.hasNext()) {
            object = (PodcastRealmModel) objects.next();
            // An object already in the cache is skipped entirely, so one appearing twice in the
            // iterator, or already written recursively, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Objects already managed by this Realm file are only recorded with their
                    // existing row index.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((PodcastRealmModelProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // As in insertOrUpdate, a null id always gets a fresh row instead of a lookup.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the author links are processed, so recursive inserts that reach
                // this object again reuse this row index.
                cache.put(object, rowIndex);
                String realmGet$title = ((PodcastRealmModelProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$coverUrl = ((PodcastRealmModelProxyInterface) object).realmGet$coverUrl();
                if (realmGet$coverUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
                }
                String realmGet$description = ((PodcastRealmModelProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsIndex);
                RealmList<PodcastAuthorRealmData> authorsList = ((PodcastRealmModelProxyInterface) object).realmGet$authors();
                // The same positional-overwrite versus clear-and-append rule as in insertOrUpdate.
                if (authorsList != null && authorsList.size() == osList.size()) {
                    int objectCount = authorsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PodcastAuthorRealmData authorsItem = authorsList.get(i);
                        Long cacheItemIndexauthors = cache.get(authorsItem);
                        if (cacheItemIndexauthors == null) {
                            cacheItemIndexauthors = PodcastAuthorRealmProxy.insertOrUpdate(realm,
                                    authorsItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexauthors);
                    }
                } else {
                    OsList.nativeRemoveAll(osList.nativePtr);
                    if (authorsList != null) {
                        for (PodcastAuthorRealmData authorsItem : authorsList) {
                            Long cacheItemIndexauthors = cache.get(authorsItem);
                            if (cacheItemIndexauthors == null) {
                                cacheItemIndexauthors = PodcastAuthorRealmProxy.insertOrUpdate(realm,
                                        authorsItem, cache);
                            }
                            OsList.nativeAddRow(osList.nativePtr, cacheItemIndexauthors);
                        }
                    }
                }

                // Primitive columns are written last with plain, non-default writes.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((PodcastRealmModelProxyInterface) object).realmGet$isLiked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalLikesIndex, rowIndex, ((PodcastRealmModelProxyInterface) object).realmGet$totalLikes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, ((PodcastRealmModelProxyInterface) object).realmGet$releasedAt(), false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PodcastRealmModelProxy.class != o.getClass()) return false;

        PodcastRealmModelProxy aPodcastRealmModel = (PodcastRealmModelProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aPodcastRealmModel.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPodcastRealmModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aPodcastRealmModel.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies give equal hashes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones; for a row index of 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading columns that can no
        // longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PodcastRealmModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:");
        stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authors:");
        // Authors appear only as a count, for example
        // "{authors:RealmList<PodcastAuthorRealmData>[2]}", so linked objects are not printed.
        stringBuilder.append("RealmList<PodcastAuthorRealmData>[").append(realmGet$authors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLiked:");
        stringBuilder.append(realmGet$isLiked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalLikes:");
        stringBuilder.append(realmGet$totalLikes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releasedAt:");
        stringBuilder.append(realmGet$releasedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
