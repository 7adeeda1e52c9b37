/*
 * Maps reviewer records onto rows of a Realm table that has an integer primary key id and three
 * string columns, and wraps such rows in proxies whose getters and setters read and write the row
 * directly. ReviewerColumnInfo resolves column keys by name from the schema that
 * createExpectedObjectSchemaInfo declares, and the write paths use those keys. insert and
 * insertAll write straight to the table by id. copyOrUpdate chooses between update, which
 * overwrites the row already holding the id, and copy, which creates a new row; createDetachedCopy
 * goes the other way, into plain objects. A new proxy takes its realm, row and column info from
 * the thread-local context c1.b.a.u, which callers fill just before construction.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.ReviewerRealmData;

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
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import shared.util.text.helper.BuilderUtils;

/**
 * Extends ReviewerRealmData so that a proxy can be used wherever the plain record is, while
 * overriding the four getters and setters to read and write the bound row.
 */
public class ReviewerRealmProxy
        extends ReviewerRealmData
        implements c1.b.k2.n, ReviewerRealmInterface {
    /**
     * Built once at class load; the class name and column names declared there are the ones
     * ReviewerColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, assigned in b() from the thread-local context; every
     * getter and setter indexes the row with them.
     */
    public ReviewerRealmProxy.ReviewerColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags copied in b(); it stays null until b() has run, which is the
     * condition b() tests.
     */
    public x<ReviewerRealmData> proxyState;

    /**
     * Takes no arguments; copyOrUpdate and copy fill fields a to e of the thread-local context
     * c1.b.a.u immediately before each call to this constructor.
     */
    public ReviewerRealmProxy() {
        // The proxy state is injected before this body runs; this marks construction as finished.
        proxyState.b();
    }

    /**
     * insert, insertAll and copyOrUpdate call a() on any c1.b.k2.n object to reach the realm it
     * belongs to and its row.
     */
    @Override
    public x<?> a() {
        return proxyState;
    }

    /**
     * Caches the column keys of the ReviewerRealmData table so that reads and writes need no
     * lookup by name on each call.
     */
    public static final class ReviewerColumnInfo extends c1.b.k2.c {
        public long idIndex;
        public long emailIndex;
        public long firstNameIndex;
        public long lastNameIndex;
        public long maxColumnIndex;

        public ReviewerColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 4, matching the four columns resolved below.
            super(4, true);
            // Uses the same class name that createExpectedObjectSchemaInfo gives to its
            // OsObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReviewerRealmData");
            this.idIndex = super.a("id", "id", objectSchemaInfo);
            this.emailIndex = super.a("email", "email", objectSchemaInfo);
            this.firstNameIndex = super.a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = super.a("lastName", "lastName", objectSchemaInfo);
            // The builders in update and copy are sized from this value as maxColumnIndex + 1
            // slots.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void b(c1.b.k2.c rc, c1.b.k2.c rc2) {
            ReviewerRealmProxy.ReviewerColumnInfo source = (ReviewerRealmProxy.ReviewerColumnInfo) rc;
            ReviewerRealmProxy.ReviewerColumnInfo target = (ReviewerRealmProxy.ReviewerColumnInfo) rc2;
            target.idIndex = source.idIndex;
            target.emailIndex = source.emailIndex;
            target.firstNameIndex = source.firstNameIndex;
            target.lastNameIndex = source.lastNameIndex;
            target.maxColumnIndex = source.maxColumnIndex;
        }
    }

    /**
     * Writes one object into realm's table and returns its row index. A proxy that belongs to a
     * realm with the same c_3 string is answered with its own row index, and nothing is written.
     * Otherwise the row holding the same id is reused or created, so an existing id is
     * overwritten: for example, id 7 already at row 3 gives rowIndex 3 and replaces its three
     * strings.
     */
    public static long insert(y realm, ReviewerRealmData object, Map<f0, Long> cache) {
        if (object instanceof c1.b.k2.n) {
            c1.b.k2.n objectProxy = (c1.b.k2.n) object;
            if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                return objectProxy.a().c.getIndex();
            }
        }
        // Every Table.native call below goes through table.n, the native pointer of this table.
        Table table = realm.v.f(ReviewerRealmData.class);
        long tableNativePtr = table.n;
        l0 schema = realm.v;
        // Called before column info is read from schema.f, as in every method here that reads
        // schema.f.
        schema.a();
        ReviewerRealmProxy.ReviewerColumnInfo columnInfo = (ReviewerRealmProxy.ReviewerColumnInfo) schema.f.a(ReviewerRealmData.class);
        long idIndex = columnInfo.idIndex;
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.realmGet$id());
        }
        // nativeFindFirstInt returns -1 when no row holds this id, and only in that case is a new
        // row created with the id as its primary key.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, Integer.valueOf(object.realmGet$id()));
        }
        // Records the row in the caller's map; insert writes to the map but does not consult it
        // first.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$email = object.realmGet$email();
        // Each string column is written even on a reused row, so a null value here clears what the
        // row held before.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same per-object write as insert over an iterator, fetching the table, schema
     * and column keys once before the loop. An object already in cache is skipped, so a duplicate
     * in the iterator is written once. An element that is a proxy of a realm with the same c_3 is
     * cached with its existing row index and not written.
     */
    public static void insertAll(y realm, Iterator<? extends f0> object, Map<f0, Long> cache) {
        long rowIndex;
        Table table = realm.v.f(ReviewerRealmData.class);
        long tableNativePtr = table.n;
        l0 schema = realm.v;
        schema.a();
        ReviewerRealmProxy.ReviewerColumnInfo columnInfo = (ReviewerRealmProxy.ReviewerColumnInfo) schema.f.a(ReviewerRealmData.class);
        long idIndex = columnInfo.idIndex;
        while (object.hasNext()) {
            // Every element must be a ReviewerRealmData; any other element type throws
            // ClassCastException here.
            ReviewerRealmData object2 = (ReviewerRealmData) object.next();
            if (!cache.containsKey(object2)) {
                if (object2 instanceof c1.b.k2.n) {
                    c1.b.k2.n objectProxy = (c1.b.k2.n) object2;
                    if (objectProxy.a().d != null && objectProxy.a().d.o.c_3.equals(realm.o.c_3)) {
                        cache.put(object2, Long.valueOf(objectProxy.a().c.getIndex()));
                        continue;
                    }
                }
                rowIndex = -1;
                if (Integer.valueOf(object2.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, object2.realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, Integer.valueOf(object2.realmGet$id()));
                }
                cache.put(object2, Long.valueOf(rowIndex));
                String realmGet$email = object2.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$firstName = object2.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
                String realmGet$lastName = object2.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a record into a new plain ReviewerRealmData, reading each field through its getter.
     * It returns null when object is null or currentDepth exceeds maxDepth, for example at depth 3
     * with maxDepth 2.
     */
    public static ReviewerRealmData createDetachedCopy(ReviewerRealmData object, int currentDepth, int maxDepth,
                                                       Map<f0, c1.b.k2.n.a<f0>> cache) {
        ReviewerRealmData object2;
        if (currentDepth > maxDepth || object == null) {
            return null;
        } else {
            // The cache keeps one copy per source, along with the shallowest depth at which it was
            // seen. A first visit creates and records the copy. A later visit at a smaller depth
            // reuses it, lowers the recorded depth and copies the fields again. A visit at an
            // equal or greater depth returns the copy unchanged.
            c1.b.k2.n.a<f0> riCacheData = cache.get(object);
            if (riCacheData == null) {
                object2 = new ReviewerRealmData();
                cache.put(object, new c1.b.k2.n.a<>(currentDepth, object2));
            } else if (currentDepth < riCacheData.a) {
                object2 = (ReviewerRealmData) riCacheData.b;
                riCacheData.a = currentDepth;
            } else {
                return (ReviewerRealmData) riCacheData.b;
            }
            object2.realmSet$id(object.realmGet$id());
            object2.realmSet$email(object.realmGet$email());
            object2.realmSet$firstName(object.realmGet$firstName());
            object2.realmSet$lastName(object.realmGet$lastName());
            return object2;
        }
    }

    /**
     * Returns a ReviewerRealmData held by realm for the given object. A proxy whose realm has a
     * different n throws. A proxy whose realm has an equal c_3 is returned unchanged, and an
     * object already in map returns its cached proxy. With shouldUpdate set and a row already
     * holding the id, that row is bound to a new proxy and overwritten by update; otherwise copy
     * creates a new row.
     */
    public static ReviewerRealmData copyOrUpdate(y realm, ReviewerRealmProxy.ReviewerColumnInfo columnInfo, ReviewerRealmData object, boolean shouldUpdate, Map<f0, c1.b.k2.n> map, Set<o> set) {
        ReviewerRealmData existingProxy;
        if (object instanceof c1.b.k2.n) {
            c1.b.k2.n objectProxy = (c1.b.k2.n) object;
            if (objectProxy.a().d != null) {
                c1.b.a objectRealm = objectProxy.a().d;
                if (objectRealm.n != realm.n) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (objectRealm.o.c_3.equals(realm.o.c_3)) {
                    return object;
                }
            }
        }

        // The proxy constructor takes no arguments, so realm, row, column info and flags reach it
        // through this thread-local context.
        ThreadLocal threadContext = c1.b.a.u;
        c1.b.a.c threadContext2 = (c1.b.a.c) threadContext.get();
        c1.b.k2.n cachedProxy = map.get(object);
        if (cachedProxy != null) {
            return (ReviewerRealmData) cachedProxy;
        } else {
            if (shouldUpdate) {
                Table table = realm.v.f(ReviewerRealmData.class);
                long idIndex = columnInfo.idIndex;
                long primaryKey = object.realmGet$id();
                long foundRowIndex = Table.nativeFindFirstInt(table.n, idIndex, primaryKey);
                if (foundRowIndex != -1) {
                    try {
                        UncheckedRow row = table.k(foundRowIndex);
                        // Fields a to e must be set before new ReviewerRealmProxy(), and the
                        // finally block calls threadContext2.a() whether or not construction
                        // throws.
                        threadContext2.a = realm;
                        threadContext2.b = row;
                        threadContext2.c = columnInfo;
                        threadContext2.d = false;
                        threadContext2.e = Collections.emptyList();
                        ReviewerRealmProxy obj = new ReviewerRealmProxy();
                        ((Map) map).put(object, obj);
                        existingProxy = obj;
                    } finally {
                        threadContext2.a();
                    }
                } else {
                    // No row holds this id, so shouldUpdate is cleared and the method falls
                    // through to copy, which creates the row.
                    shouldUpdate = false;
                    existingProxy = null;
                }
            } else {
                existingProxy = null;
            }

            if (shouldUpdate) {
                return update(realm, columnInfo, existingProxy, object, map, set);
            } else {
                return (ReviewerRealmData) ReviewerRealmProxy.copy(realm, columnInfo, object, shouldUpdate, map, set);
            }
        }
    }

    /**
     * Overwrites the row whose primary key equals object's id with all four of object's values,
     * and returns realmObject, the proxy already bound to that row. The native builder is filled
     * slot by slot, using the column keys as positions.
     */
    private static ReviewerRealmData update(y realm, ReviewerRealmProxy.ReviewerColumnInfo columnInfo, ReviewerRealmData realmObject, ReviewerRealmData object, Map<f0, c1.b.k2.n> cache, Set<o> set) {
        Table table = realm.v.f(ReviewerRealmData.class);
        long nativePtr = table.p.getNativePtr();
        long tableNativePtr = table.n;
        long maxColumnIndex = columnInfo.maxColumnIndex;
        long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1);
        // Whether set contains CHECK_SAME_VALUES_BEFORE_SET is passed on unchanged as the last
        // argument of nativeCreateOrUpdate.
        boolean dataContainsUpsertData = set.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
        long idIndex = columnInfo.idIndex;
        Integer obj$id = object.realmGet$id();
        if (obj$id == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, idIndex, obj$id.intValue());
        }
        long emailIndex = columnInfo.emailIndex;
        String obj$email = object.realmGet$email();
        if (obj$email == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, emailIndex);
        } else {
            OsObjectBuilder.nativeAddString(nativeCreateBuilder, emailIndex, obj$email);
        }
        long firstNameIndex = columnInfo.firstNameIndex;
        String obj$firstName = object.realmGet$firstName();
        if (obj$firstName == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, firstNameIndex);
        } else {
            OsObjectBuilder.nativeAddString(nativeCreateBuilder, firstNameIndex, obj$firstName);
        }
        long lastNameIndex = columnInfo.lastNameIndex;
        String obj$lastName = object.realmGet$lastName();
        if (obj$lastName == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, lastNameIndex);
        } else {
            OsObjectBuilder.nativeAddString(nativeCreateBuilder, lastNameIndex, obj$lastName);
        }
        try {
            // The fourth argument, true, tells Realm to update the row that matches the primary
            // key instead of inserting a new one.
            OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tableNativePtr, nativeCreateBuilder, true, dataContainsUpsertData);
            return realmObject;
        } finally {
            // The builder is a native handle, and it is destroyed in finally after both a
            // successful write and a failed one.
            OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
        }
    }

    /**
     * Creates a new row from object's four values and returns a new proxy bound to it, cached
     * under object. A hit in cache returns the stored proxy without writing anything.
     */
    private static ReviewerRealmData copy(y realm, ReviewerRealmProxy.ReviewerColumnInfo columnInfo, ReviewerRealmData object, boolean shouldUpdate, Map<f0, c1.b.k2.n> cache, Set<o> set) {
        ReviewerRealmData object2 = (ReviewerRealmData) ((Map) cache).get(object);
        if (object2 != null) {
            return object2;
        } else {
            Table table = realm.v.f(ReviewerRealmData.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            OsSharedRealm sharedRealm = table.p;
            long nativePtr = sharedRealm.getNativePtr();
            long tableNativePtr = table.n;
            long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1);
            c1.b.k2.h_2 context = sharedRealm.context;
            set.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
            long idIndex = columnInfo.idIndex;
            Integer obj$id = object.realmGet$id();
            if (obj$id == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, idIndex, obj$id.intValue());
            }
            long emailIndex = columnInfo.emailIndex;
            String obj$email = object.realmGet$email();
            if (obj$email == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, emailIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, emailIndex, obj$email);
            }
            long firstNameIndex = columnInfo.firstNameIndex;
            String obj$firstName = object.realmGet$firstName();
            if (obj$firstName == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, firstNameIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, firstNameIndex, obj$firstName);
            }
            long lastNameIndex = columnInfo.lastNameIndex;
            String obj$lastName = object.realmGet$lastName();
            if (obj$lastName == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, lastNameIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, lastNameIndex, obj$lastName);
            }
            UncheckedRow row;
            try {
                // With false, false the call creates a row rather than updating one by primary
                // key; the returned pointer is wrapped as an UncheckedRow for the new proxy.
                long newNativePtr = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tableNativePtr, nativeCreateBuilder, false, false);
                row = new UncheckedRow(context, table, newNativePtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
            }

            ThreadLocal threadContext = c1.b.a.u;
            c1.b.a.c proxyContext = (c1.b.a.c) threadContext.get();
            l0 schema = realm.v;
            schema.a();
            // The column info given to the new proxy is read from the schema here, not taken from
            // the columnInfo parameter used to fill the builder.
            c1.b.k2.c reviewerColumnInfo = schema.f.a(ReviewerRealmData.class);
            // The context is filled just before construction and proxyContext.a() is called right
            // after it, so the new proxy's b() sees this row.
            proxyContext.a = realm;
            proxyContext.b = row;
            proxyContext.c = reviewerColumnInfo;
            proxyContext.d = false;
            proxyContext.e = Collections.emptyList();
            ReviewerRealmProxy obj = new ReviewerRealmProxy();
            proxyContext.a();
            ((Map) cache).put(object, obj);
            return obj;
        }
    }

    /**
     * Declares the four persisted columns of ReviewerRealmData and no computed ones. id is an
     * INTEGER column created with both trailing flags true, which Realm's
     * nativeCreatePersistedProperty takes as primary key and indexed. The three STRING columns
     * have both flags false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.INTEGER, true), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.a(stringType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("firstName", Property.a(stringType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("lastName", Property.a(stringType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ReviewerRealmData", null);
        OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Each getter calls proxyState.d.a() before it reads the bound row at its cached column key.
     */
    @Override
    public String realmGet$email() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.emailIndex);
    }

    @Override
    public String realmGet$firstName() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.firstNameIndex);
    }

    @Override
    public int realmGet$id() {
        this.proxyState.d.a();
        // The row stores the integer as a long, and the cast to int keeps the low 32 bits, so a
        // stored 4294967301 would read back as 5.
        return (int) this.proxyState.c.getLong(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$lastName() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.lastNameIndex);
    }

    /**
     * When proxyState.b is false, the value goes straight into the bound row. When b is true, it
     * is written through the table only if proxyState.e is set, and otherwise the call does
     * nothing. On both writing paths a null value throws IllegalArgumentException before anything
     * is stored.
     */
    @Override
    public void realmSet$email(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.emailIndex, value);
        } else if (this.proxyState.e) {
            c1.b.k2.p row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().r(this.columnInfo.emailIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Uses the same branches and null rule as realmSet$email, for the firstName column.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.firstNameIndex, value);
        } else if (this.proxyState.e) {
            c1.b.k2.p row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.getTable().r(this.columnInfo.firstNameIndex, row.getIndex(), value, true);
        }
    }

    /**
     * With b false this throws RealmException after the d.a() call; with b true it does nothing,
     * so within this class id is written only by row creation in insert and by the builders in
     * update and copy.
     */
    @Override
    public void realmSet$id(int value) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Uses the same branches and null rule as realmSet$email, for the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.lastNameIndex, value);
        } else if (this.proxyState.e) {
            c1.b.k2.p row = this.proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.getTable().r(this.columnInfo.lastNameIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Binds this proxy from the thread-local context c1.b.a.u, taking column info from c and
     * building a new proxy state with realm a, row b, flag d and list e. It acts only while
     * proxyState is null, so a later call keeps the first binding.
     */
    @Override
    public void b() {
        if (this.proxyState == null) {
            c1.b.a.c context = (c1.b.a.c) c1.b.a.u.get();
            this.columnInfo = (ReviewerRealmProxy.ReviewerColumnInfo) context.c;
            x<ReviewerRealmData> objectProxyState = new x<>(this);
            this.proxyState = objectProxyState;
            objectProxyState.d = context.a;
            objectProxyState.c = context.b;
            objectProxyState.e = context.d;
            objectProxyState.f = context.e;
        }
    }

    /**
     * Two proxies are equal when o is exactly a ReviewerRealmProxy, so a subclass instance fails
     * the class test, and its realm's c_3 string, table name and row index all match this one's.
     * Two null strings count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class aClazz = o.getClass();
            Class class2 = ReviewerRealmProxy.class;
            if (class2 != aClazz) {
                return false;
            } else {
                ReviewerRealmProxy aReviewerRealmProxy = (ReviewerRealmProxy) o;
                String path = this.proxyState.d.o.c_3;
                String path2 = aReviewerRealmProxy.proxyState.d.o.c_3;
                if (path != null) {
                    if (!path.equals(path2)) {
                        return false;
                    }
                } else if (path2 != null) {
                    return false;
                }
                String tableName = this.proxyState.c.getTable().i();
                String tableName2 = aReviewerRealmProxy.proxyState.c.getTable().i();
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        return false;
                    }
                } else if (tableName2 != null) {
                    return false;
                }
                return this.proxyState.c.getIndex() == aReviewerRealmProxy.proxyState.c.getIndex();
            }
        }
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. With a
     * null path, a null table name and row index 5: pathHash is 527, then (527 × 31 + 0) × 31 + 5
     * = 506452.
     */
    @Override
    public int hashCode() {
        x<ReviewerRealmData> objectProxyState = this.proxyState;
        int result = 0;
        String realmPath = objectProxyState.d.o.c_3;
        String tableName = objectProxyState.c.getTable().i();
        long rowIndex = this.proxyState.c.getIndex();
        int pathHash = 527 + ((realmPath != null) ? realmPath.hashCode() : 0);
        if (tableName != null) {
            result = tableName.hashCode();
        }
        // XOR with rowIndex >>> 32 folds the high half of the 64-bit index into the low half
        // before the int cast.
        return (((pathHash * 31) + result) * 31) + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * When h0.c(this) is false, this returns "Invalid object" without reading any column.
     * Otherwise it builds the text from the four getters in id, email, firstName, lastName order,
     * so each read makes the same d.a() call the getters make.
     */
    @Override
    public String toString() {
        if (!h0.c(this)) {
            return "Invalid object";
        } else {
            return BuilderUtils.appendAndBuild(BuilderUtils.newBuilder("ReviewerRealmData = proxy[", "{id:").append(realmGet$id()).append("}")
                    .append(",").append("{email:")
                    .append(realmGet$email()).append("}").append(",").append("{firstName:").append(realmGet$firstName())
                    .append("}").append(",").append("{lastName:").append(realmGet$lastName()), "}", "]");
        }
    }
}
