/*
 * Binds a podcast episode model object to a stored row. Each realmGet$ and realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indices resolved once in
 * PodcastEpisodeRealmModelColumnInfo. The static copyOrUpdate, insertOrUpdate and
 * createDetachedCopy methods move whole object graphs between plain model objects and the table,
 * recursing into PodcastAuthorRealmProxy for the authors and narrators lists and into
 * ReviewerRealmProxy for the reviewer link. A cache map handed down each recursion lets an object
 * reached twice be handled once. In copyOrUpdate a proxy is constructed just after the context
 * from BaseRealm.u.get() has been filled, because b() pulls the proxy's state from that context.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.PodcastAuthorRealmData;
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel;
import com.minolix.app.data.model.local.ReviewerRealmData;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so that each getter and setter is redirected to columns of a stored row.
 * Every accessor dereferences proxyState and columnInfo, so both must have been set by b() before
 * any field is read or written.
 */
@SuppressWarnings("all")
public class PodcastEpisodeRealmProxy extends PodcastEpisodeRealmModel
        implements RealmObjectProxy, PodcastEpisodeRealmAccessor {

    /**
     * Holds the column index of each model field in the table, resolved once from the schema so
     * that accessors need no name lookups. Proxies receive an instance through the context's c
     * field in b().
     */
    public static final class PodcastEpisodeRealmModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long podcastTitleIndex;
        public long podcastIdIndex;
        public long durationIndex;
        public long releasedAtIndex;
        public long coverUrlIndex;
        public long audioUrlIndex;
        public long descriptionIndex;
        public long authorsIndex;
        public long narratorsIndex;
        public long reviewerIndex;
        public long isAddedToLibIndex;
        /**
         * Read from objectSchemaInfo.a() rather than counted here, and passed to every
         * OsObjectBuilder that copyOrUpdate creates.
         */
        public long maxColumnIndexValue;

        public PodcastEpisodeRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 equals the number of index fields looked up below.
            super(13, true);
            // Every lookup uses the schema entry named PodcastEpisodeRealmModel, the same name
            // that the static block gives its schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PodcastEpisodeRealmModel");
            // Each call passes the field name twice together with the schema entry and stores the
            // returned long. The list columns authors and narrators and the link column reviewer
            // are looked up the same way as the plain columns.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.podcastTitleIndex = this.a("podcastTitle", "podcastTitle", objectSchemaInfo);
            this.podcastIdIndex = this.a("podcastId", "podcastId", objectSchemaInfo);
            this.durationIndex = this.a("duration", "duration", objectSchemaInfo);
            this.releasedAtIndex = this.a("releasedAt", "releasedAt", objectSchemaInfo);
            this.coverUrlIndex = this.a("coverUrl", "coverUrl", objectSchemaInfo);
            this.audioUrlIndex = this.a("audioUrl", "audioUrl", objectSchemaInfo);
            this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
            this.authorsIndex = this.a("authors", "authors", objectSchemaInfo);
            this.narratorsIndex = this.a("narrators", "narrators", objectSchemaInfo);
            this.reviewerIndex = this.a("reviewer", "reviewer", objectSchemaInfo);
            this.isAddedToLibIndex = this.a("isAddedToLib", "isAddedToLib", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from rawSrc into rawDst, so that dst addresses the same columns
         * afterwards. Both arguments must be PodcastEpisodeRealmModelColumnInfo, or the casts
         * throw ClassCastException. A field added to this class must also be copied here, or dst
         * keeps its previous value for it.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PodcastEpisodeRealmModelColumnInfo src = (PodcastEpisodeRealmModelColumnInfo) rawSrc;
            final PodcastEpisodeRealmModelColumnInfo dst = (PodcastEpisodeRealmModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.podcastTitleIndex = src.podcastTitleIndex;
            dst.podcastIdIndex = src.podcastIdIndex;
            dst.durationIndex = src.durationIndex;
            dst.releasedAtIndex = src.releasedAtIndex;
            dst.coverUrlIndex = src.coverUrlIndex;
            dst.audioUrlIndex = src.audioUrlIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.authorsIndex = src.authorsIndex;
            dst.narratorsIndex = src.narratorsIndex;
            dst.reviewerIndex = src.reviewerIndex;
            dst.isAddedToLibIndex = src.isAddedToLibIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set in b() from the context; every accessor takes its column index from here.
     */
    public PodcastEpisodeRealmModelColumnInfo columnInfo;
    /**
     * Holds the row this proxy reads and writes in its c field and the BaseRealm it belongs to in
     * its d field. copyOrUpdate and insertOrUpdate read the same two fields from other proxies
     * through a().
     */
    public ProxyState<PodcastEpisodeRealmModel> proxyState;
    /**
     * Filled by realmGet$authors on its first call, so that later calls return the same RealmList
     * wrapper instead of building a new one.
     */
    public RealmList<PodcastAuthorRealmData> authorsList;
    /**
     * Same caching as authorsList, for the narrators column.
     */
    public RealmList<PodcastAuthorRealmData> narratorsList;

    /**
     * Schema this proxy expects for its table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Thirteen properties are declared below, which matches the count passed here.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("PodcastEpisodeRealmModel", 13, 0);
        // id is the only property registered with its first two flags true, and realmSet$id treats
        // it as a primary key that cannot change.
        builder.b("id", RealmFieldType.STRING, true, true, true);
        builder.b("title", RealmFieldType.STRING, false, false, true);
        builder.b("podcastTitle", RealmFieldType.STRING, false, false, true);
        builder.b("podcastId", RealmFieldType.STRING, false, false, true);
        builder.b("duration", RealmFieldType.INTEGER, false, false, true);
        builder.b("releasedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("coverUrl", RealmFieldType.STRING, false, false, true);
        builder.b("audioUrl", RealmFieldType.STRING, false, false, true);
        builder.b("description", RealmFieldType.STRING, false, false, true);
        // List and link properties go through builder.a with a target class name instead of flags.
        // authors and narrators both point at PodcastAuthorRealmData, and reviewer is a single
        // OBJECT link to ReviewerRealmData.
        builder.a("authors", RealmFieldType.LIST, "PodcastAuthorRealmData");
        builder.a("narrators", RealmFieldType.LIST, "PodcastAuthorRealmData");
        builder.a("reviewer", RealmFieldType.OBJECT, "ReviewerRealmData");
        builder.b("isAddedToLib", RealmFieldType.BOOLEAN, false, false, true);
        // builder.c() produces the finished schema that is kept in expectedObjectSchemaInfo.
        expectedObjectSchemaInfo = builder.c();
    }

    public PodcastEpisodeRealmProxy() {
        // the proxy state is injected by the model's constructor
        proxyState.b();
    }

    /**
     * Initialises proxyState once from the context returned by BaseRealm.u.get(), and the early
     * return stops a second call from replacing existing state. In copyOrUpdate the context holds
     * the realm in a, the row in b, the column info in c, false in d and an empty list in e. The
     * new state therefore gets the realm in d, the row in c, false in e and the empty list in f.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The caller must fill the context before the proxy is constructed, as copyOrUpdate does
        // in both of its branches.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        columnInfo = (PodcastEpisodeRealmModelColumnInfo) context.c;
        ProxyState<PodcastEpisodeRealmModel> state = new ProxyState<>(this);
        proxyState = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    /**
     * Like every accessor in this class, this calls proxyState.d.a() before it touches the row,
     * and then reads the string stored at idIndex.
     */
    @Override
    public String realmGet$id() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be changed through a proxy. While proxyState.b is true the call is
     * ignored, and otherwise it always ends in RealmException after proxyState.d.a() has run.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            // the primary key is not set through the proxy while the object is being built
            return;
        }
        proxyState.d.a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.titleIndex);
    }

    /**
     * Has two write paths. When proxyState.b is true, the call is ignored unless proxyState.e is
     * also true, and in that case the value goes through the row's table with r(...). Otherwise
     * the row is written directly with setString. Both paths throw IllegalArgumentException for
     * null before anything is written, because the column is treated as non-nullable.
     */
    @Override
    public void realmSet$title(String value) {
        // proxyState.e comes from the context's d field, which copyOrUpdate sets to false, so a
        // proxy built there ignores the call whenever this branch is taken.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().r(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        // On the direct path proxyState.d.a() runs before the null check, so it is reached even
        // for a value that is then rejected.
        proxyState.d.a();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.c.setString(columnInfo.titleIndex, value);
    }

    /**
     * Reads the podcast title string from its own column, in the same way as realmGet$title.
     */
    @Override
    public String realmGet$podcastTitle() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.podcastTitleIndex);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to podcastTitleIndex, with null rejected on
     * both paths.
     */
    @Override
    public void realmSet$podcastTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastTitle' to null.");
            }
            row.getTable().r(columnInfo.podcastTitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'podcastTitle' to null.");
        }
        proxyState.c.setString(columnInfo.podcastTitleIndex, value);
    }

    /**
     * podcastId is a plain STRING column in the schema, not a link to another table.
     */
    @Override
    public String realmGet$podcastId() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.podcastIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to podcastIdIndex, with null rejected on
     * both paths.
     */
    @Override
    public void realmSet$podcastId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'podcastId' to null.");
            }
            row.getTable().r(columnInfo.podcastIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'podcastId' to null.");
        }
        proxyState.c.setString(columnInfo.podcastIdIndex, value);
    }

    /**
     * The value is read with getLong and narrowed to int. realmSet$duration and insertOrUpdate
     * only write int values, so what they store reads back unchanged; for example 3600 stays 3600.
     */
    @Override
    public int realmGet$duration() {
        proxyState.d.a();
        return (int) proxyState.c.getLong(columnInfo.durationIndex);
    }

    /**
     * Same branching as the string setters but with no null check, since an int cannot be null.
     * The int is widened to long for both p(...) and setLong.
     */
    @Override
    public void realmSet$duration(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().p(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        proxyState.c.setLong(columnInfo.durationIndex, value);
    }

    /**
     * Read as a long with no narrowing, unlike duration.
     */
    @Override
    public long realmGet$releasedAt() {
        proxyState.d.a();
        return (long) proxyState.c.getLong(columnInfo.releasedAtIndex);
    }

    /**
     * Same pattern as realmSet$duration, and the full long range is kept.
     */
    @Override
    public void realmSet$releasedAt(long value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().p(columnInfo.releasedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        proxyState.c.setLong(columnInfo.releasedAtIndex, value);
    }

    /**
     * Reads the cover URL string from coverUrlIndex; this getter has no null check of its own.
     */
    @Override
    public String realmGet$coverUrl() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.coverUrlIndex);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to coverUrlIndex, with null rejected on
     * both paths.
     */
    @Override
    public void realmSet$coverUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverUrl' to null.");
            }
            row.getTable().r(columnInfo.coverUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'coverUrl' to null.");
        }
        proxyState.c.setString(columnInfo.coverUrlIndex, value);
    }

    /**
     * Reads the audio URL string from audioUrlIndex.
     */
    @Override
    public String realmGet$audioUrl() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.audioUrlIndex);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to audioUrlIndex, with null rejected on
     * both paths.
     */
    @Override
    public void realmSet$audioUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'audioUrl' to null.");
            }
            row.getTable().r(columnInfo.audioUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'audioUrl' to null.");
        }
        proxyState.c.setString(columnInfo.audioUrlIndex, value);
    }

    /**
     * Reads the description string from descriptionIndex.
     */
    @Override
    public String realmGet$description() {
        proxyState.d.a();
        return (String) proxyState.c.getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to descriptionIndex, with null rejected on
     * both paths.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().r(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.c.setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Returns a RealmList over this row's authors column. It is built on the first call from
     * getModelList and the realm in proxyState.d, and reused from authorsList after that.
     * realmSet$authors never resets authorsList, so the same wrapper object is returned after the
     * stored list has been replaced.
     */
    @Override
    public RealmList<PodcastAuthorRealmData> realmGet$authors() {
        proxyState.d.a();
        // use the cached value if available
        if (authorsList != null) {
            return authorsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.authorsIndex);
            authorsList = new RealmList<PodcastAuthorRealmData>(PodcastAuthorRealmData.class, osList, proxyState.d);
            return authorsList;
        }
    }

    /**
     * Replaces the stored authors list with value. When proxyState.b is true, the call is ignored
     * if proxyState.e is false or if "authors" is in proxyState.f. Otherwise, unless value.p()
     * holds, a fresh list is built in which each non-null item that is not yet a RealmObjectProxy
     * is replaced by realm.R(item). That branch does not return, so it then falls through to the
     * same write code as the direct path.
     */
    @Override
    public void realmSet$authors(RealmList<PodcastAuthorRealmData> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("authors")) {
                return;
            }
            // The caller's list is left untouched, because only the local variable value is
            // pointed at the rebuilt list.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<PodcastAuthorRealmData> original = value;
                value = new RealmList<PodcastAuthorRealmData>();
                for (PodcastAuthorRealmData item : original) {
                    // Null items and items that are already proxies are carried over as they are.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.R(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.d.a();
        OsList osList = proxyState.c.getModelList(columnInfo.authorsIndex);
        // The size of value is compared with osList.c(). For example, with 3 stored and 3 new
        // items, each slot i is rewritten with the row of value.get(i), and no rows are removed or
        // added.
        if (value != null && value.size() == osList.c()) {
            // same length: overwrite the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData linkedObject = value.get(i);
                // The row index is read through a cast to RealmObjectProxy, so on this path every
                // item must already be a proxy, or the cast throws ClassCastException.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).a().c.getIndex());
            }
        } else {
            // The list is emptied before the null check, so passing null empties the stored list
            // instead of leaving it unchanged. With 3 stored and 2 new items, the list ends up
            // holding exactly the 2 new rows.
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Rows are appended in the order of value, so the stored order matches the given
                // list.
                long index = ((RealmObjectProxy) linkedObject).a().c.getIndex();
                OsList.nativeAddRow(osList.n, index);
            }
        }
    }

    /**
     * Same caching as realmGet$authors, kept in narratorsList.
     */
    @Override
    public RealmList<PodcastAuthorRealmData> realmGet$narrators() {
        proxyState.d.a();
        // use the cached value if available
        if (narratorsList != null) {
            return narratorsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.narratorsIndex);
            narratorsList = new RealmList<PodcastAuthorRealmData>(PodcastAuthorRealmData.class, osList, proxyState.d);
            return narratorsList;
        }
    }

    /**
     * Same steps as realmSet$authors, applied to narratorsIndex and using "narrators" as the key
     * looked up in proxyState.f.
     */
    @Override
    public void realmSet$narrators(RealmList<PodcastAuthorRealmData> value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("narrators")) {
                return;
            }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) proxyState.d;
                final RealmList<PodcastAuthorRealmData> original = value;
                value = new RealmList<PodcastAuthorRealmData>();
                for (PodcastAuthorRealmData item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.R(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.d.a();
        OsList osList = proxyState.c.getModelList(columnInfo.narratorsIndex);
        // When the sizes match, the list is overwritten slot by slot. In any other case it is
        // cleared and refilled, and a null value leaves it empty.
        if (value != null && value.size() == osList.c()) {
            // same length: overwrite the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).a().c.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.n);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long index = ((RealmObjectProxy) linkedObject).a().c.getIndex();
                OsList.nativeAddRow(osList.n, index);
            }
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm in proxyState.d,
     * through f(...), for a ReviewerRealmData at the linked row index, passing false and an empty
     * list. Nothing is cached for this link, unlike the two lists, so each call makes that request
     * again.
     */
    @Override
    public ReviewerRealmData realmGet$reviewer() {
        proxyState.d.a();
        if (proxyState.c.isNullLink(columnInfo.reviewerIndex)) {
            return null;
        }
        return proxyState.d.f(ReviewerRealmData.class, proxyState.c.getLink(columnInfo.reviewerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to a reviewer row. On the proxyState.b path the call is
     * ignored when proxyState.e is false or when "reviewer" is in proxyState.f. On that path a
     * value that is not yet a RealmObjectProxy is first replaced by realm.R(value), and the link
     * is written through the table's o(...) setter. That path returns without reaching the direct
     * code below.
     */
    @Override
    public void realmSet$reviewer(ReviewerRealmData value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("reviewer")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.d).R(value);
            }

            final Row row = proxyState.c;
            // Null clears the link instead of throwing, unlike the string setters, because the
            // reviewer link is allowed to be empty, as realmGet$reviewer shows.
            if (value == null) {
                row.nullifyLink(columnInfo.reviewerIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().o(columnInfo.reviewerIndex, row.getIndex(), ((RealmObjectProxy) value).a().c.getIndex(), true);
            return;
        }
        proxyState.d.a();
        // On the direct path null clears the link. Any other value must be a RealmObjectProxy,
        // since its row index is read through that cast.
        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.reviewerIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.setLink(columnInfo.reviewerIndex, ((RealmObjectProxy) value).a().c.getIndex());
    }

    /**
     * Reads the library flag with getBoolean at isAddedToLibIndex.
     */
    @Override
    public boolean realmGet$isAddedToLib() {
        proxyState.d.a();
        return (boolean) proxyState.c.getBoolean(columnInfo.isAddedToLibIndex);
    }

    /**
     * Same pattern as the numeric setters, using n(...) on the table and setBoolean on the row.
     */
    @Override
    public void realmSet$isAddedToLib(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().n(columnInfo.isAddedToLibIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.d.a();
        proxyState.c.setBoolean(columnInfo.isAddedToLibIndex, value);
    }

    /**
     * Exposes proxyState through RealmObjectProxy. The static methods below use it on other
     * objects to reach their realm (d) and their row (c).
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns an object backed by realm for the given model, copying the model and its authors,
     * narrators and reviewer when needed. A proxy already in this realm (same o.c_3) is returned
     * unchanged. A proxy whose BaseRealm has a different n is rejected with
     * IllegalArgumentException. An object already in cache returns its earlier copy. If update is
     * true and a row already holds the object's id, that row is overwritten; otherwise a new row
     * is created.
     */
    public static PodcastEpisodeRealmModel copyOrUpdate(Realm realm, PodcastEpisodeRealmModelColumnInfo columnInfo, PodcastEpisodeRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only proxies that have a realm are checked here; plain model objects and proxies
            // whose d is null go on to the copy below.
            if (objectProxy.a().d != null) {
                final BaseRealm otherRealm = objectProxy.a().d;
                if (otherRealm.n != realm.n) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c_3 values on the two realms' o fields mean the object already belongs
                // here, so it is returned without copying.
                if (otherRealm.o.c_3.equals(realm.o.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        // The cache is keyed by the source object and shared with the nested copies, so an author
        // or reviewer reached twice is copied once and the second reference gets the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PodcastEpisodeRealmModel) cachedRealmObject;
        }

        PodcastEpisodeRealmProxy realmObject = null;
        // canUpdate drops to false when the lookup by id finds nothing, so update=true still falls
        // back to inserting a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v.f(PodcastEpisodeRealmModel.class);
            // table.b searches the id column for the object's id; a result of -1 sends the method
            // to the insert branch.
            long rowIndex = table.b(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.k(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled immediately before the constructor runs, because the
                    // proxy's b() takes its realm, row and column info from it.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new PodcastEpisodeRealmProxy();
                    // The proxy is cached before any nested copy runs, so a later reference to the
                    // same source object reuses it.
                    cache.put(object, realmObject);
                } finally {
                    // objectContext.a() sits in finally, so it runs even if construction or
                    // caching throws.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // overwrite the existing row with all values of the given object
            Table table = realm.v.f(PodcastEpisodeRealmModel.class);
            // The builder collects a value for every column, including the id, the lists and the
            // reviewer link, before builder.F() is called.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.y(columnInfo.idIndex, object.realmGet$id());
            builder.y(columnInfo.titleIndex, object.realmGet$title());
            builder.y(columnInfo.podcastTitleIndex, object.realmGet$podcastTitle());
            builder.y(columnInfo.podcastIdIndex, object.realmGet$podcastId());
            builder.c(columnInfo.durationIndex, object.realmGet$duration());
            builder.f(columnInfo.releasedAtIndex, object.realmGet$releasedAt());
            builder.y(columnInfo.coverUrlIndex, object.realmGet$coverUrl());
            builder.y(columnInfo.audioUrlIndex, object.realmGet$audioUrl());
            builder.y(columnInfo.descriptionIndex, object.realmGet$description());
            RealmList<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
            if (authorsList != null) {
                RealmList<PodcastAuthorRealmData> authorsManagedCopy = new RealmList<PodcastAuthorRealmData>();
                // Each item is looked up in cache first. Otherwise it is copied with
                // PodcastAuthorRealmProxy.copyOrUpdate, and on this branch that call always passes
                // update as true.
                for (int i = 0; i < authorsList.size(); i++) {
                    PodcastAuthorRealmData authorsItem = authorsList.get(i);
                    PodcastAuthorRealmData cachePodcastAuthorRealmData = (PodcastAuthorRealmData) cache.get(authorsItem);
                    if (cachePodcastAuthorRealmData != null) {
                        authorsManagedCopy.add(cachePodcastAuthorRealmData);
                    } else {
                        RealmSchema schema = realm.v;
                        schema.a();
                        authorsManagedCopy.add(PodcastAuthorRealmProxy.copyOrUpdate(realm, (PodcastAuthorRealmProxy.PodcastAuthorRealmModelColumnInfo) schema.f.a(PodcastAuthorRealmData.class), authorsItem, true, cache, flags));
                    }
                }
                builder.r(columnInfo.authorsIndex, authorsManagedCopy);
            } else {
                // A null source list is passed to the builder as an empty list rather than being
                // skipped.
                builder.r(columnInfo.authorsIndex, new RealmList<PodcastAuthorRealmData>());
            }
            RealmList<PodcastAuthorRealmData> narratorsList = object.realmGet$narrators();
            if (narratorsList != null) {
                RealmList<PodcastAuthorRealmData> narratorsManagedCopy = new RealmList<PodcastAuthorRealmData>();
                for (int i = 0; i < narratorsList.size(); i++) {
                    PodcastAuthorRealmData narratorsItem = narratorsList.get(i);
                    PodcastAuthorRealmData cachePodcastAuthorRealmData = (PodcastAuthorRealmData) cache.get(narratorsItem);
                    if (cachePodcastAuthorRealmData != null) {
                        narratorsManagedCopy.add(cachePodcastAuthorRealmData);
                    } else {
                        RealmSchema schema = realm.v;
                        schema.a();
                        narratorsManagedCopy.add(PodcastAuthorRealmProxy.copyOrUpdate(realm, (PodcastAuthorRealmProxy.PodcastAuthorRealmModelColumnInfo) schema.f.a(PodcastAuthorRealmData.class), narratorsItem, true, cache, flags));
                    }
                }
                builder.r(columnInfo.narratorsIndex, narratorsManagedCopy);
            } else {
                builder.r(columnInfo.narratorsIndex, new RealmList<PodcastAuthorRealmData>());
            }
            ReviewerRealmData reviewerObj = object.realmGet$reviewer();
            if (reviewerObj == null) {
                // A null reviewer writes a null into the builder for the reviewer column.
                OsObjectBuilder.nativeAddNull(builder.p, columnInfo.reviewerIndex);
            } else {
                ReviewerRealmData cachereviewer = (ReviewerRealmData) cache.get(reviewerObj);
                if (cachereviewer != null) {
                    builder.m(columnInfo.reviewerIndex, cachereviewer);
                } else {
                    RealmSchema schema = realm.v;
                    schema.a();
                    // A reviewer that is not cached is copied with update true, as the list items
                    // are on this branch.
                    builder.m(columnInfo.reviewerIndex, ReviewerRealmProxy.copyOrUpdate(realm, (ReviewerRealmProxy.ReviewerRealmModelColumnInfo) schema.f.a(ReviewerRealmData.class), reviewerObj, true, cache, flags));
                }
            }
            builder.a(columnInfo.isAddedToLibIndex, object.realmGet$isAddedToLib());
            builder.F();
            // Returns the proxy that was created for the row found by id.
            return realmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (PodcastEpisodeRealmModel) cachedCopy;
            }
            // create a new row with the plain values, then link lists and objects through the proxy
            Table table = realm.v.f(PodcastEpisodeRealmModel.class);
            // Only the scalar columns, id included, go through the builder here. The lists and the
            // reviewer are attached afterwards through the new proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.y(columnInfo.idIndex, object.realmGet$id());
            builder.y(columnInfo.titleIndex, object.realmGet$title());
            builder.y(columnInfo.podcastTitleIndex, object.realmGet$podcastTitle());
            builder.y(columnInfo.podcastIdIndex, object.realmGet$podcastId());
            builder.c(columnInfo.durationIndex, object.realmGet$duration());
            builder.f(columnInfo.releasedAtIndex, object.realmGet$releasedAt());
            builder.y(columnInfo.coverUrlIndex, object.realmGet$coverUrl());
            builder.y(columnInfo.audioUrlIndex, object.realmGet$audioUrl());
            builder.y(columnInfo.descriptionIndex, object.realmGet$description());
            builder.a(columnInfo.isAddedToLibIndex, object.realmGet$isAddedToLib());
            // builder.D() returns the row for the new object, and the context then hands that row
            // to the proxy.
            UncheckedRow row = builder.D();
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
            RealmSchema schema = realm.v;
            schema.a();
            ColumnInfo newColumnInfo = schema.f.a(PodcastEpisodeRealmModel.class);
            List<String> excludeFields = Collections.emptyList();
            newObjectContext.a = realm;
            newObjectContext.b = row;
            newObjectContext.c = newColumnInfo;
            newObjectContext.d = false;
            newObjectContext.e = excludeFields;
            PodcastEpisodeRealmProxy realmObjectCopy = new PodcastEpisodeRealmProxy();
            newObjectContext.a();
            // The copy is cached before authors, narrators and reviewer are copied, so any of them
            // that leads back to this source object resolves to this copy instead of being copied
            // again.
            cache.put(object, realmObjectCopy);

            RealmList<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
            if (authorsList != null) {
                // The proxy's list is cleared before items are added in source order. Nested
                // copies on this branch pass on the caller's update flag.
                RealmList<PodcastAuthorRealmData> authorsRealmList = realmObjectCopy.realmGet$authors();
                authorsRealmList.clear();
                for (int i = 0; i < authorsList.size(); i++) {
                    PodcastAuthorRealmData authorsItem = authorsList.get(i);
                    PodcastAuthorRealmData cachePodcastAuthorRealmData = (PodcastAuthorRealmData) cache.get(authorsItem);
                    if (cachePodcastAuthorRealmData != null) {
                        authorsRealmList.add(cachePodcastAuthorRealmData);
                    } else {
                        RealmSchema itemSchema = realm.v;
                        itemSchema.a();
                        authorsRealmList.add(PodcastAuthorRealmProxy.copyOrUpdate(realm, (PodcastAuthorRealmProxy.PodcastAuthorRealmModelColumnInfo) itemSchema.f.a(PodcastAuthorRealmData.class), authorsItem, update, cache, flags));
                    }
                }
            }
            RealmList<PodcastAuthorRealmData> narratorsList = object.realmGet$narrators();
            if (narratorsList != null) {
                // Narrators follow the same cache-then-copy steps as authors and are added in
                // source order.
                RealmList<PodcastAuthorRealmData> narratorsRealmList = realmObjectCopy.realmGet$narrators();
                narratorsRealmList.clear();
                for (int i = 0; i < narratorsList.size(); i++) {
                    PodcastAuthorRealmData narratorsItem = narratorsList.get(i);
                    PodcastAuthorRealmData cachePodcastAuthorRealmData = (PodcastAuthorRealmData) cache.get(narratorsItem);
                    if (cachePodcastAuthorRealmData != null) {
                        narratorsRealmList.add(cachePodcastAuthorRealmData);
                    } else {
                        RealmSchema itemSchema = realm.v;
                        itemSchema.a();
                        narratorsRealmList.add(PodcastAuthorRealmProxy.copyOrUpdate(realm, (PodcastAuthorRealmProxy.PodcastAuthorRealmModelColumnInfo) itemSchema.f.a(PodcastAuthorRealmData.class), narratorsItem, update, cache, flags));
                    }
                }
            }
            ReviewerRealmData reviewerObj = object.realmGet$reviewer();
            // The reviewer is attached through realmSet$reviewer on the new proxy, so null clears
            // the link and a copied reviewer is linked by its row index.
            if (reviewerObj == null) {
                realmObjectCopy.realmSet$reviewer(null);
            } else {
                ReviewerRealmData cachereviewer = (ReviewerRealmData) cache.get(reviewerObj);
                if (cachereviewer != null) {
                    realmObjectCopy.realmSet$reviewer(cachereviewer);
                } else {
                    RealmSchema itemSchema = realm.v;
                    itemSchema.a();
                    realmObjectCopy.realmSet$reviewer(ReviewerRealmProxy.copyOrUpdate(realm, (ReviewerRealmProxy.ReviewerRealmModelColumnInfo) itemSchema.f.a(ReviewerRealmData.class), reviewerObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Builds a plain, unmanaged PodcastEpisodeRealmModel holding the values of realmObject,
     * following the lists and the reviewer down to maxDepth. Returns null when realmObject is null
     * or when currentDepth is past maxDepth. The cache maps each source object to its copy and the
     * depth it was copied at, so shared objects are copied once, and a path that comes back to an
     * object at a greater depth returns the existing copy.
     */
    public static PodcastEpisodeRealmModel createDetachedCopy(PodcastEpisodeRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            PodcastEpisodeRealmModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PodcastEpisodeRealmModel();
                // The entry is stored before the fields are filled, so a path that leads back here
                // during the recursion gets this same object.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // already copied at this depth or shallower
                if (currentDepth >= cachedObject.a) {
                    return (PodcastEpisodeRealmModel) cachedObject.b;
                }
                // The object was cached at a deeper level, where its lists may have been cut off,
                // so it is filled again from this shallower depth. For example, with maxDepth 2 an
                // episode first reached at depth 2 got null lists. Reached again at depth 1, its
                // entry's depth drops to 1 and its lists are copied.
                unmanagedObject = (PodcastEpisodeRealmModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // The setters called here are those of the plain model instance created above, not
            // this proxy's row setters.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$podcastTitle(realmObject.realmGet$podcastTitle());
            unmanagedObject.realmSet$podcastId(realmObject.realmGet$podcastId());
            unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
            unmanagedObject.realmSet$releasedAt(realmObject.realmGet$releasedAt());
            unmanagedObject.realmSet$coverUrl(realmObject.realmGet$coverUrl());
            unmanagedObject.realmSet$audioUrl(realmObject.realmGet$audioUrl());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            // At the depth limit the lists are set to null rather than to empty lists. For
            // example, with maxDepth 0 the top-level copy has null authors and narrators.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$authors(null);
            } else {
                RealmList<PodcastAuthorRealmData> managedAuthorsList = realmObject.realmGet$authors();
                RealmList<PodcastAuthorRealmData> unmanagedAuthorsList = new RealmList<PodcastAuthorRealmData>();
                unmanagedObject.realmSet$authors(unmanagedAuthorsList);
                // Items are copied one level deeper. Each nested call applies its own currentDepth
                // <= maxDepth check.
                int nextDepth = currentDepth + 1;
                int size = managedAuthorsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedAuthorsList.add(PodcastAuthorRealmProxy.createDetachedCopy(managedAuthorsList.get(i), nextDepth, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$narrators(null);
            } else {
                RealmList<PodcastAuthorRealmData> managedNarratorsList = realmObject.realmGet$narrators();
                RealmList<PodcastAuthorRealmData> unmanagedNarratorsList = new RealmList<PodcastAuthorRealmData>();
                unmanagedObject.realmSet$narrators(unmanagedNarratorsList);
                int nextDepth = currentDepth + 1;
                int size = managedNarratorsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedNarratorsList.add(PodcastAuthorRealmProxy.createDetachedCopy(managedNarratorsList.get(i), nextDepth, maxDepth, cache));
                }
            }
            // The reviewer is passed on with currentDepth + 1 whatever the limit, and a null
            // reviewer is handed straight to ReviewerRealmProxy.createDetachedCopy.
            unmanagedObject.realmSet$reviewer(ReviewerRealmProxy.createDetachedCopy(realmObject.realmGet$reviewer(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$isAddedToLib(realmObject.realmGet$isAddedToLib());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into realm's table and returns its row index without creating a proxy. A proxy
     * that already belongs to realm (equal o.c_3) returns its own row index, and nothing is
     * written. Otherwise the row with the same id is reused, or a new row is created with that id.
     * Every column is then overwritten from the object, and linked authors, narrators and reviewer
     * are written recursively. This overload does not check cache for the object itself; the batch
     * overload does.
     */
    public static long insertOrUpdate(Realm realm, PodcastEpisodeRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                return objectProxy.a().c.getIndex();
            }
        }
        Table table = realm.v.f(PodcastEpisodeRealmModel.class);
        long tableNativePtr = table.n;
        RealmSchema schema = realm.v;
        schema.a();
        PodcastEpisodeRealmModelColumnInfo columnInfo = (PodcastEpisodeRealmModelColumnInfo) schema.f.a(PodcastEpisodeRealmModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long foundIndex;
        // A null id skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundIndex = -1L;
        }
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        // The index is cached before linked objects are written, so a nested call that reaches
        // this object reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        String titleValue = object.realmGet$title();
        // Unlike the proxy setters, this method does not reject a null string; it writes it with
        // nativeSetNull.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String podcastTitleValue = object.realmGet$podcastTitle();
        if (podcastTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podcastTitleIndex, rowIndex, podcastTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podcastTitleIndex, rowIndex, false);
        }
        String podcastIdValue = object.realmGet$podcastId();
        if (podcastIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podcastIdIndex, rowIndex, podcastIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podcastIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, object.realmGet$releasedAt(), false);
        String coverUrlValue = object.realmGet$coverUrl();
        if (coverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, coverUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }
        String audioUrlValue = object.realmGet$audioUrl();
        if (audioUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlIndex, rowIndex, audioUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlIndex, rowIndex, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // The stored list is opened from the row and compared with the new list using c(). For
        // example, 2 stored and 2 new items give two in-place writes, while 2 stored and 3 new
        // items clear the list and append all 3.
        OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.authorsIndex);
        RealmList<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
        if (authorsList != null && authorsList.size() == authorsOsList.c()) {
            int objects = authorsList.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData authorsItem = authorsList.get(i);
                Long cacheItemIndex = cache.get(authorsItem);
                // Each item not yet in cache is inserted or updated first, and the row index that
                // call returns is what gets linked.
                if (cacheItemIndex == null) {
                    cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                authorsOsList.b(i, cacheItemIndex);
            }
        } else {
            // A null list also ends up here and leaves the stored list empty.
            OsList.nativeRemoveAll(authorsOsList.n);
            if (authorsList != null) {
                for (PodcastAuthorRealmData authorsItem : authorsList) {
                    Long cacheItemIndex = cache.get(authorsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                    }
                    long itemIndex = cacheItemIndex;
                    OsList.nativeAddRow(authorsOsList.n, itemIndex);
                }
            }
        }
        // Narrators are written with the same size-based choice as authors.
        OsList narratorsOsList = new OsList(table.k(rowIndex), columnInfo.narratorsIndex);
        RealmList<PodcastAuthorRealmData> narratorsList = object.realmGet$narrators();
        if (narratorsList != null && narratorsList.size() == narratorsOsList.c()) {
            int objects = narratorsList.size();
            for (int i = 0; i < objects; i++) {
                PodcastAuthorRealmData narratorsItem = narratorsList.get(i);
                Long cacheItemIndex = cache.get(narratorsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, narratorsItem, cache);
                }
                narratorsOsList.b(i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(narratorsOsList.n);
            if (narratorsList != null) {
                for (PodcastAuthorRealmData narratorsItem : narratorsList) {
                    Long cacheItemIndex = cache.get(narratorsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, narratorsItem, cache);
                    }
                    long itemIndex = cacheItemIndex;
                    OsList.nativeAddRow(narratorsOsList.n, itemIndex);
                }
            }
        }
        ReviewerRealmData reviewerObj = object.realmGet$reviewer();
        // A null reviewer clears the link. Otherwise the reviewer's row index comes from cache or
        // from a nested insertOrUpdate.
        if (reviewerObj != null) {
            Long cachereviewer = cache.get(reviewerObj);
            if (cachereviewer == null) {
                cachereviewer = ReviewerRealmProxy.insertOrUpdate(realm, reviewerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewerIndex, rowIndex, cachereviewer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToLibIndex, rowIndex, object.realmGet$isAddedToLib(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator in the same way as the single-object insertOrUpdate,
     * but resolves the table, native pointer and column info once before the loop. Objects already
     * in cache are skipped, so a duplicate in the iterator, or an object already written as part
     * of an earlier graph, is written once. Every element must be a PodcastEpisodeRealmModel, or
     * the cast throws ClassCastException. The method returns nothing and leaves the row indices in
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v.f(PodcastEpisodeRealmModel.class);
        long tableNativePtr = table.n;
        RealmSchema schema = realm.v;
        schema.a();
        PodcastEpisodeRealmModelColumnInfo columnInfo = (PodcastEpisodeRealmModelColumnInfo) schema.f.a(PodcastEpisodeRealmModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            PodcastEpisodeRealmModel object = (PodcastEpisodeRealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already in this realm only has its row index recorded; its columns are
                // not rewritten.
                if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                    cache.put(object, objectProxy.a().c.getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            // A missing or null id leads to a new row created with that key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The index is cached before children are written, as in the single-object version.
            cache.put(object, rowIndex);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String podcastTitleValue = object.realmGet$podcastTitle();
            if (podcastTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.podcastTitleIndex, rowIndex, podcastTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.podcastTitleIndex, rowIndex, false);
            }
            String podcastIdValue = object.realmGet$podcastId();
            if (podcastIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.podcastIdIndex, rowIndex, podcastIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.podcastIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, object.realmGet$duration(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, object.realmGet$releasedAt(), false);
            String coverUrlValue = object.realmGet$coverUrl();
            if (coverUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, coverUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
            }
            String audioUrlValue = object.realmGet$audioUrl();
            if (audioUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioUrlIndex, rowIndex, audioUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlIndex, rowIndex, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            OsList authorsOsList = new OsList(table.k(rowIndex), columnInfo.authorsIndex);
            RealmList<PodcastAuthorRealmData> authorsList = object.realmGet$authors();
            // Same size-based choice as elsewhere: an in-place overwrite when the sizes match,
            // otherwise clear and append in source order.
            if (authorsList != null && authorsList.size() == authorsOsList.c()) {
                int size = authorsList.size();
                for (int i = 0; i < size; i++) {
                    PodcastAuthorRealmData authorsItem = authorsList.get(i);
                    Long cacheItemIndex = cache.get(authorsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                    }
                    authorsOsList.b(i, cacheItemIndex);
                }
            } else {
                OsList.nativeRemoveAll(authorsOsList.n);
                if (authorsList != null) {
                    for (PodcastAuthorRealmData authorsItem : authorsList) {
                        Long cacheItemIndex = cache.get(authorsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                        }
                        long itemIndex = cacheItemIndex;
                        OsList.nativeAddRow(authorsOsList.n, itemIndex);
                    }
                }
            }
            OsList narratorsOsList = new OsList(table.k(rowIndex), columnInfo.narratorsIndex);
            RealmList<PodcastAuthorRealmData> narratorsList = object.realmGet$narrators();
            // Narrators are handled exactly as authors are, with the same cache lookups.
            if (narratorsList != null && narratorsList.size() == narratorsOsList.c()) {
                int size = narratorsList.size();
                for (int i = 0; i < size; i++) {
                    PodcastAuthorRealmData narratorsItem = narratorsList.get(i);
                    Long cacheItemIndex = cache.get(narratorsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, narratorsItem, cache);
                    }
                    narratorsOsList.b(i, cacheItemIndex);
                }
            } else {
                OsList.nativeRemoveAll(narratorsOsList.n);
                if (narratorsList != null) {
                    for (PodcastAuthorRealmData narratorsItem : narratorsList) {
                        Long cacheItemIndex = cache.get(narratorsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PodcastAuthorRealmProxy.insertOrUpdate(realm, narratorsItem, cache);
                        }
                        long itemIndex = cacheItemIndex;
                        OsList.nativeAddRow(narratorsOsList.n, itemIndex);
                    }
                }
            }
            ReviewerRealmData reviewerObj = object.realmGet$reviewer();
            // The reviewer link is set from cache or a nested insertOrUpdate, or cleared when the
            // reviewer is null.
            if (reviewerObj != null) {
                Long cachereviewer = cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = ReviewerRealmProxy.insertOrUpdate(realm, reviewerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reviewerIndex, rowIndex, cachereviewer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToLibIndex, rowIndex, object.realmGet$isAddedToLib(), false);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.c(this) is false, without reading any column.
     * Otherwise it writes each field in {name:value} form. The two lists show only their size and
     * the reviewer only its type name or null, so a result looks like PodcastEpisodeRealmModel =
     * proxy[{id:e1},...,{authors:RealmList<PodcastAuthorRealmData>[2]},...,{reviewer:null},{isAddedToLib:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.c(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PodcastEpisodeRealmModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podcastTitle:");
        stringBuilder.append(realmGet$podcastTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podcastId:");
        stringBuilder.append(realmGet$podcastId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releasedAt:");
        stringBuilder.append(realmGet$releasedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:");
        stringBuilder.append(realmGet$coverUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioUrl:");
        stringBuilder.append(realmGet$audioUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authors:");
        // Only the list's size is printed, so linked authors are never converted to text
        // themselves.
        stringBuilder.append("RealmList<PodcastAuthorRealmData>[").append(realmGet$authors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{narrators:");
        stringBuilder.append("RealmList<PodcastAuthorRealmData>[").append(realmGet$narrators().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewer:");
        stringBuilder.append(realmGet$reviewer() != null ? "ReviewerRealmData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedToLib:");
        stringBuilder.append(realmGet$isAddedToLib());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's o.c_3, the table name and the row index, the same three values that
     * equals compares, so equal proxies get equal hashes. A null name contributes 0. For example,
     * with both names null and row 5: 17 becomes 31*17=527, then 31*527=16337, then
     * 31*16337+5=506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d.o.c_3;
        String tableName = proxyState.c.getTable().i();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by XOR-ing its high and low 32 bits; for indices
        // below 2^32 the result is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have exactly this class, the same realm o.c_3, the same
     * table name and the same row index, that is, when they point at the same stored row. A plain
     * PodcastEpisodeRealmModel, or a subclass of this proxy, never equals one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PodcastEpisodeRealmProxy.class != o.getClass()) return false;

        PodcastEpisodeRealmProxy aPodcastEpisodeRealmModel = (PodcastEpisodeRealmProxy)o;

        String path = proxyState.d.o.c_3;
        String otherPath = aPodcastEpisodeRealmModel.proxyState.d.o.c_3;
        // Two null paths count as equal; one null path and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().i();
        String otherTableName = aPodcastEpisodeRealmModel.proxyState.c.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aPodcastEpisodeRealmModel.proxyState.c.getIndex()) return false;

        return true;
    }

}
