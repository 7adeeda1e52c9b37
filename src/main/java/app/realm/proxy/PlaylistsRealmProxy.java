/*
 * Backs a playlist model with a row in the Realm table "PlaylistsRealmModel". Each field get and
 * set becomes a read or write on that row, through the column indices held in PlaylistsColumnInfo.
 * A proxy takes its realm, row and column info from the per-thread BaseRealm.objectContext, which
 * copyOrUpdate fills just before constructing a proxy and clears right after, so
 * realm$injectObjectContext must run while that context is set. The static copyOrUpdate,
 * insertOrUpdate and insertOrUpdateList write a plain or foreign object into this realm, matched
 * on the string primary key id, and recurse into PodcastEpisodeRealmProxy for the episodes list.
 * They share a cache map so each source object is written once per operation. Equality and hashing
 * depend on realm path, table name and row index, not on field values.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel;
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
public class PlaylistsRealmProxy extends PlaylistsRealmModel
    implements RealmObjectProxy, PlaylistsRealmInterface {

    /**
     * Holds the column index of each persisted playlist field, looked up by name once from the
     * schema, so accessors and the static writers index the row directly instead of resolving
     * names on every call.
     */
    public static final class PlaylistsColumnInfo extends ColumnInfo {
        public long idColIndex;
        public long nameColIndex;
        public long categoryColIndex;
        public long imgUrlColIndex;
        public long userIdColIndex;
        public long createdAtColIndex;
        public long episodesColIndex;
        public long numberOfEpisodesColIndex;
        public long totalDurationColIndex;
        public long maxColumnIndexValue;

        public PlaylistsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 9 matches the nine addColumnDetails calls below; adding a field means
            // raising it together with the builder capacity in createExpectedObjectSchemaInfo.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaylistsRealmModel");
            this.idColIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.categoryColIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.imgUrlColIndex = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.userIdColIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.createdAtColIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.episodesColIndex = addColumnDetails("episodes", "episodes", objectSchemaInfo);
            this.numberOfEpisodesColIndex = addColumnDetails("numberOfEpisodes", "numberOfEpisodes", objectSchemaInfo);
            this.totalDurationColIndex = addColumnDetails("totalDuration", "totalDuration", objectSchemaInfo);
            // maxColumnIndexValue sizes the OsObjectBuilder used in copyOrUpdate, so it is read
            // only after every column has been registered.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PlaylistsColumnInfo or these casts throw ClassCastException;
            // every index, including maxColumnIndexValue, is overwritten in dst.
            final PlaylistsColumnInfo src = (PlaylistsColumnInfo) rawSrc;
            final PlaylistsColumnInfo dst = (PlaylistsColumnInfo) rawDst;
            dst.idColIndex = src.idColIndex;
            dst.nameColIndex = src.nameColIndex;
            dst.categoryColIndex = src.categoryColIndex;
            dst.imgUrlColIndex = src.imgUrlColIndex;
            dst.userIdColIndex = src.userIdColIndex;
            dst.createdAtColIndex = src.createdAtColIndex;
            dst.episodesColIndex = src.episodesColIndex;
            dst.numberOfEpisodesColIndex = src.numberOfEpisodesColIndex;
            dst.totalDurationColIndex = src.totalDurationColIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; it describes the nine properties, their types and their
     * flags as laid out in createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public PlaylistsColumnInfo columnInfo;
    public ProxyState<PlaylistsRealmModel> proxyState;
    /**
     * Caches the RealmList wrapper made on the first realmGet$episodes call, so later calls return
     * the same instance instead of wrapping the native list again.
     */
    public RealmList<PodcastEpisodeRealmModel> episodesList;

    public PlaylistsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a state already exists, so a second call cannot rebind the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; copyOrUpdate sets it to the target row just before
        // constructing a proxy and clears it afterward, so reading it here picks up that row,
        // column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlaylistsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PlaylistsRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The validity check runs before every read, so access through a closed realm or from the
        // wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction the call does nothing, because the row is already created with
        // its key; once construction is finished any call throws, even one that passes the current
        // value.
        if (!proxyState.isUnderConstruction()) {
            // The primary key cannot change once the object exists
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // A finished object writes straight to its row after the validity check; while under
        // construction the value is written only when default values are accepted, and is
        // otherwise dropped, so a proxy made by copyOrUpdate, which passes false, keeps what the
        // row already holds.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null is refused because the schema declares name as required; the same check repeats
            // on the construction path below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // During construction the write goes through the row's table with its row index,
            // passing true as the final flag, as every construction-time setter here does.
            row.getTable().setString(columnInfo.nameColIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColIndex);
    }

    @Override
    public void realmSet$category(String value) {
        // Same two paths as realmSet$name; null is refused on both because category is declared
        // required in the schema.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.categoryColIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            row.getTable().setString(columnInfo.categoryColIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlColIndex);
    }

    @Override
    public void realmSet$imgUrl(String value) {
        // Same two paths as realmSet$name; null is refused on both because imgUrl is declared
        // required.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imgUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.imgUrlColIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imgUrl' to null.");
            }
            row.getTable().setString(columnInfo.imgUrlColIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // Same two paths as realmSet$name; null is refused on both because userId is declared
        // required.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.userIdColIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // Same two paths as realmSet$name; createdAt is stored as a required string, so null is
        // refused on both paths.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.createdAtColIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.getTable().setString(columnInfo.createdAtColIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PodcastEpisodeRealmModel> realmGet$episodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (episodesList != null) {
            return episodesList;
        } else {
            // getModelList returns the row's native link list for the episodes column; the
            // RealmList wrapper turns element reads and writes into changes on that stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.episodesColIndex);
            episodesList = new RealmList<PodcastEpisodeRealmModel>(PodcastEpisodeRealmModel.class, osList, proxyState.getRealm$realm());
            return episodesList;
        }
    }

    @Override
    public void realmSet$episodes(RealmList<PodcastEpisodeRealmModel> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is ignored unless default values are accepted and
            // "episodes" is not among the excluded field names.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("episodes")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list: null entries and existing proxies are
            // kept as they are, and each plain episode is copied in with realm.copyToRealm, so the
            // loops below can read a row index from every non-null element.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PodcastEpisodeRealmModel> original = value;
                value = new RealmList<PodcastEpisodeRealmModel>();
                for (PodcastEpisodeRealmModel item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both construction and normal sets write to the stored list; a finished object
        // reaches this point directly, without the copying above.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.episodesColIndex);
        // Example: the stored list holds 3 links. A value of 3 elements overwrites slots 0 to 2 in
        // place with setRow. A value of 2 elements, or null, empties the list first, then appends
        // the 2 elements, or leaves the list empty for null.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked against this proxy's realm before the cast to
                // RealmObjectProxy and before its row index is taken.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, remove all and re-add all
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfEpisodes() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast to int keeps only the low 32 bits, so a stored value
        // outside int range comes back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfEpisodesColIndex);
    }

    @Override
    public void realmSet$numberOfEpisodes(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Widening to long is lossless, so anything written here reads back unchanged through
            // the int getter.
            proxyState.getRow$realm().setLong(columnInfo.numberOfEpisodesColIndex, (long) value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfEpisodesColIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$totalDuration() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is a no-op; the full 64-bit stored value is returned.
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalDurationColIndex);
    }

    @Override
    public void realmSet$totalDuration(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalDurationColIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalDurationColIndex, row.getIndex(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 9 matches the nine properties added below; the trailing 0 is passed as the
        // builder's third argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaylistsRealmModel", 9, 0);
        // The boolean arguments mark primary key, indexed and required; id is the only primary key
        // and indexed column, and it is required, as are all other scalar columns, which is why
        // the setters refuse null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, true);
        // episodes is a list of links to rows in the PodcastEpisodeRealmModel table, not a stored
        // copy of episode data.
        builder.addPersistedLinkProperty("episodes", RealmFieldType.LIST, "PodcastEpisodeRealmModel");
        builder.addPersistedProperty("numberOfEpisodes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalDuration", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static PlaylistsRealmModel copyOrUpdate(Realm realm, PlaylistsColumnInfo columnInfo, PlaylistsRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm at the same path is returned unchanged; one from a
        // realm on another thread throws; one from a different realm file on this thread falls
        // through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object; a hit returns the proxy already made for it during
        // this same operation, so an object reached twice in one call is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaylistsRealmModel) cachedRealmObject;
        }

        PlaylistsRealmModel realmObject = null;
        boolean canUpdate = update;
        // With update requested, the table is searched for a row whose id equals the object's id;
        // no match switches to the create path below.
        if (canUpdate) {
            Table table = realm.schema.getTable(PlaylistsRealmModel.class);
            long pkColumnIndex = columnInfo.idColIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set before construction so realm$injectObjectContext binds
                    // the new proxy to the found row; the finally block clears it even if
                    // construction throws, so a later construction on this thread cannot pick up
                    // this row.
                    threadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PlaylistsRealmProxy();
                    // The proxy is cached before any field is written, so recursive episode copies
                    // that meet the same source object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write all fields onto the existing row
            Table table = realm.schema.getTable(PlaylistsRealmModel.class);
            // All nine columns are gathered in one builder and applied together by
            // updateExistingObject; a null episodes list becomes an empty list, which clears the
            // stored links.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idColIndex, object.realmGet$id());
            builder.addString(columnInfo.nameColIndex, object.realmGet$name());
            builder.addString(columnInfo.categoryColIndex, object.realmGet$category());
            builder.addString(columnInfo.imgUrlColIndex, object.realmGet$imgUrl());
            builder.addString(columnInfo.userIdColIndex, object.realmGet$userId());
            builder.addString(columnInfo.createdAtColIndex, object.realmGet$createdAt());
            RealmList<PodcastEpisodeRealmModel> episodesList = object.realmGet$episodes();
            if (episodesList != null) {
                RealmList<PodcastEpisodeRealmModel> episodesManagedCopy = new RealmList<PodcastEpisodeRealmModel>();
                for (int i = 0; i < episodesList.size(); i++) {
                    PodcastEpisodeRealmModel episodesItem = episodesList.get(i);
                    // An episode already copied in this operation is reused from the cache instead
                    // of being copied again.
                    PodcastEpisodeRealmModel cacheepisodes = (PodcastEpisodeRealmModel) cache.get(episodesItem);
                    if (cacheepisodes != null) {
                        episodesManagedCopy.add(cacheepisodes);
                    } else {
                        // Uncached episodes are copied with update passed as true here, whatever
                        // the caller's update flag was.
                        episodesManagedCopy.add(PodcastEpisodeRealmProxy.copyOrUpdate(realm, (PodcastEpisodeRealmProxy.PodcastEpisodeColumnInfo) realm.schema.getColumnInfo(PodcastEpisodeRealmModel.class), episodesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.episodesColIndex, episodesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.episodesColIndex, new RealmList<PodcastEpisodeRealmModel>());
            }
            builder.addInteger(columnInfo.numberOfEpisodesColIndex, object.realmGet$numberOfEpisodes());
            builder.addInteger(columnInfo.totalDurationColIndex, object.realmGet$totalDuration());
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (PlaylistsRealmModel) cachedNewObject;
            } else {
                // Create a new row holding the plain fields, then link the episodes
                Table table = realm.schema.getTable(PlaylistsRealmModel.class);
                // The create path writes id and the scalar columns in one createNewObject call;
                // episodes are linked afterward through the new proxy's list, once each one has
                // its own row.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.idColIndex, object.realmGet$id());
                builder.addString(columnInfo.nameColIndex, object.realmGet$name());
                builder.addString(columnInfo.categoryColIndex, object.realmGet$category());
                builder.addString(columnInfo.imgUrlColIndex, object.realmGet$imgUrl());
                builder.addString(columnInfo.userIdColIndex, object.realmGet$userId());
                builder.addString(columnInfo.createdAtColIndex, object.realmGet$createdAt());
                builder.addInteger(columnInfo.numberOfEpisodesColIndex, object.realmGet$numberOfEpisodes());
                builder.addInteger(columnInfo.totalDurationColIndex, object.realmGet$totalDuration());
                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Binds the proxy about to be constructed to the new row, using this realm's
                // column info for the table, the same way as the update path.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(PlaylistsRealmModel.class), false, Collections.<String> emptyList());
                PlaylistsRealmProxy realmObjectCopy = new PlaylistsRealmProxy();
                realmObject = realmObjectCopy;
                newObjectContext.clear();
                // Cached before the episodes loop, so recursive copies that reach this object
                // again return this proxy instead of creating a second row.
                cache.put(object, realmObjectCopy);

                RealmList<PodcastEpisodeRealmModel> episodesList = object.realmGet$episodes();
                if (episodesList != null) {
                    RealmList<PodcastEpisodeRealmModel> episodesRealmList = realmObjectCopy.realmGet$episodes();
                    // The new row's list is cleared before elements are appended, so only the
                    // source list's entries end up linked, in the same order.
                    episodesRealmList.clear();
                    for (int i = 0; i < episodesList.size(); i++) {
                        PodcastEpisodeRealmModel episodesItem = episodesList.get(i);
                        PodcastEpisodeRealmModel cacheepisodes = (PodcastEpisodeRealmModel) cache.get(episodesItem);
                        if (cacheepisodes != null) {
                            episodesRealmList.add(cacheepisodes);
                        } else {
                            // Unlike the update branch, this passes the caller's update flag on to
                            // each episode copy.
                            episodesRealmList.add(PodcastEpisodeRealmProxy.copyOrUpdate(realm, (PodcastEpisodeRealmProxy.PodcastEpisodeColumnInfo) realm.schema.getColumnInfo(PodcastEpisodeRealmModel.class), episodesItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, PlaylistsRealmModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.schema.getTable(PlaylistsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistsColumnInfo columnInfo = (PlaylistsColumnInfo) realm.schema.getColumnInfo(PlaylistsRealmModel.class);
        long primaryKeyColumnIndex = columnInfo.idColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PlaylistsRealmInterface) object).realmGet$id();
        // A null id skips the lookup, so a new row is created with a null primary key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row with this id exists, so one is created holding only the key; the columns
            // below are then filled on it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the episodes recurse, so any later encounter of this
        // object in the same call reuses the row.
        cache.put(object, rowIndex);
        String realmGet$name = ((PlaylistsRealmInterface) object).realmGet$name();
        // A null string is written with nativeSetNull instead of nativeSetString; the same pattern
        // repeats for each string column below.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColIndex, rowIndex, false);
        }
        String realmGet$category = ((PlaylistsRealmInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColIndex, rowIndex, false);
        }
        String realmGet$imgUrl = ((PlaylistsRealmInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColIndex, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColIndex, rowIndex, false);
        }
        String realmGet$userId = ((PlaylistsRealmInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColIndex, rowIndex, false);
        }
        String realmGet$createdAt = ((PlaylistsRealmInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, false);
        }

        // The episodes list is reconciled with the same rule as realmSet$episodes: equal lengths
        // overwrite slots in place, any other length (or null) removes all and re-appends.
        OsList episodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.episodesColIndex);
        RealmList<PodcastEpisodeRealmModel> episodesList = ((PlaylistsRealmInterface) object).realmGet$episodes();
        if (episodesList != null && episodesList.size() == episodesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = episodesList.size();
            for (int i = 0; i < objectCount; i++) {
                PodcastEpisodeRealmModel episodesItem = episodesList.get(i);
                // An episode is inserted only if the cache has no row for it; an episode listed
                // twice is written once and both slots link the same row index.
                Long cacheItemIndexepisodes = cache.get(episodesItem);
                if (cacheItemIndexepisodes == null) {
                    cacheItemIndexepisodes = PodcastEpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                }
                episodesOsList.setRow(i, cacheItemIndexepisodes);
            }
        } else {
            // Remove all old items.
            episodesOsList.removeAll();
            // Then re-add new items.
            if (episodesList != null) {
                for (PodcastEpisodeRealmModel episodesItem : episodesList) {
                    Long cacheItemIndexepisodes = cache.get(episodesItem);
                    if (cacheItemIndexepisodes == null) {
                        cacheItemIndexepisodes = PodcastEpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                    }
                    episodesOsList.addRow(cacheItemIndexepisodes);
                }
            }
        }

        // Both integers are written without null handling, since primitive getters cannot return
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfEpisodesColIndex, rowIndex, ((PlaylistsRealmInterface) object).realmGet$numberOfEpisodes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDurationColIndex, rowIndex, ((PlaylistsRealmInterface) object).realmGet$totalDuration(), false);
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once for the whole batch instead of
        // once per object.
        Table table = realm.schema.getTable(PlaylistsRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistsColumnInfo columnInfo = (PlaylistsColumnInfo) realm.schema.getColumnInfo(PlaylistsRealmModel.class);
        long primaryKeyColumnIndex = columnInfo.idColIndex;
        PlaylistsRealmModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // PlaylistsRealmModel.
            object = (PlaylistsRealmModel) objects.next();
            // Objects already in the cache, such as duplicates earlier in the iterator or rows
            // written by recursion, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm only records its existing row index and
                    // writes nothing.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object goes through the same steps as insertOrUpdate: find or
                // create the row by id, cache it, then write strings, episodes and integers.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PlaylistsRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((PlaylistsRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColIndex, rowIndex, false);
                }
                String realmGet$category = ((PlaylistsRealmInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColIndex, rowIndex, false);
                }
                String realmGet$imgUrl = ((PlaylistsRealmInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColIndex, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColIndex, rowIndex, false);
                }
                String realmGet$userId = ((PlaylistsRealmInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColIndex, rowIndex, false);
                }
                String realmGet$createdAt = ((PlaylistsRealmInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, false);
                }

                OsList episodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.episodesColIndex);
                RealmList<PodcastEpisodeRealmModel> episodesList = ((PlaylistsRealmInterface) object).realmGet$episodes();
                // Example: a stored list of 2 links and a source list of 2 episodes updates slots
                // 0 and 1 in place; a source list of 4 empties the list and appends all 4.
                if (episodesList != null && episodesList.size() == episodesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = episodesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PodcastEpisodeRealmModel episodesItem = episodesList.get(i);
                        Long cacheItemIndexepisodes = cache.get(episodesItem);
                        if (cacheItemIndexepisodes == null) {
                            cacheItemIndexepisodes = PodcastEpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                        }
                        episodesOsList.setRow(i, cacheItemIndexepisodes);
                    }
                } else {
                    // Remove all old items.
                    episodesOsList.removeAll();
                    // Then re-add new items.
                    if (episodesList != null) {
                        for (PodcastEpisodeRealmModel episodesItem : episodesList) {
                            Long cacheItemIndexepisodes = cache.get(episodesItem);
                            if (cacheItemIndexepisodes == null) {
                                cacheItemIndexepisodes = PodcastEpisodeRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                            }
                            episodesOsList.addRow(cacheItemIndexepisodes);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfEpisodesColIndex, rowIndex, ((PlaylistsRealmInterface) object).realmGet$numberOfEpisodes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalDurationColIndex, rowIndex, ((PlaylistsRealmInterface) object).realmGet$totalDuration(), false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text without reading fields, since each getter would
        // otherwise throw from its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaylistsRealmModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodes:");
        // Episodes appear only as a count; three linked episodes print as
        // RealmList<PodcastEpisodeRealmModel>[3].
        stringBuilder.append("RealmList<PodcastEpisodeRealmModel>[").append(realmGet$episodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfEpisodes:");
        stringBuilder.append(realmGet$numberOfEpisodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDuration:");
        stringBuilder.append(realmGet$totalDuration());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on realm path, table name and row index, so two distinct proxy
        // instances on the same row hash equal, and the hash follows the row, not the field
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combining: each part multiplies the running result by 31 and adds its
        // own hash, with 0 for a null name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves; for row index 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so an unmanaged PlaylistsRealmModel never equals a proxy,
        // even with identical field values.
        if (this.getClass() != o.getClass()) return false;
        PlaylistsRealmProxy aPlaylists = (PlaylistsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlaylists.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlaylists.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table name match, only the row index decides equality; field contents are
        // never compared.
        if (proxyState.getRow$realm().getIndex() != aPlaylists.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
