/*
 * Maps ChapterRealmModel onto a Realm table. A proxy subclass reads and writes one table row
 * through column indexes held in ChapterRealmModelColumnInfo. Static helpers copy plain objects
 * into a Realm (copyOrUpdate, insert, insertList) or back out of one (createDetachedCopy). Each of
 * these keys rows by the id column and records every source object in a map the caller supplies,
 * so an object seen twice reuses the first result. A proxy gets its realm, row and column info in
 * b() from a context object that copyOrUpdate fills just before constructing the proxy and calls
 * a() on afterwards.
 */
package app.realm.proxy;

import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.l0;
import app.realm.proxy.o;
import app.realm.proxy.x;
import app.realm.proxy.y;

import com.minolix.app.data.model.local.ChapterRealmModel;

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

import support.text.builder.outline.BuilderUtils;

/**
 * Every accessor goes through proxyState, whose d is used before reads and whose c is the backing
 * row. columnInfo supplies the column index for each of the four fields.
 */
public class ChapterRealmModelProxy extends ChapterRealmModel implements c1.b.k2.n, ChapterRealmModelProxyInterface {

    /**
     * proxyState has no field initializer, so any value it received while the superclass
     * constructor ran is still in place here. If it received none, this call throws
     * NullPointerException.
     */
    public ChapterRealmModelProxy(){
        this.proxyState.b();
    }

    /**
     * Exposes the proxy state, so the static helpers can read the source object's d (its realm)
     * and c (its row) without casting to this class.
     */
    @Override
    public x<?> a(){
        return this.proxyState;
    }

    /**
     * Each getter follows the same pattern: it calls a() on the state's d, then reads the column
     * at the index cached in columnInfo from row c. No value is kept in Java fields.
     */
    @Override
    public long realmGet$duration(){
        this.proxyState.d.a();
        return this.proxyState.c.getLong(this.columnInfo.durationIndex);
    }

    @Override
    public String realmGet$id(){
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$title(){
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.titleIndex);
    }

    @Override
    public String realmGet$url(){
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.urlIndex);
    }

    /**
     * A set b flag on the state selects a table-level write by row index, and that write is
     * skipped silently unless e is also set. Otherwise d.a() runs first and the value goes
     * straight into row c.
     */
    @Override
    public void realmSet$duration(long value){
        if(this.proxyState.b){
            if(!this.proxyState.e){
                return;
            }
            this.proxyState.c.getTable().p(this.columnInfo.durationIndex, this.proxyState.c.getIndex(), value, true);
        }else{
            this.proxyState.d.a();
            this.proxyState.c.setLong(this.columnInfo.durationIndex, value);
        }
    }

    @Override
    public void realmSet$id(String value){
        // No code path here writes the id column. With b clear the method calls d.a() and then
        // throws. With b set it returns without doing anything.
        if(!this.proxyState.b){
            this.proxyState.d.a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$title(String value){
        // With b set and e clear, the method returns before the null check, so a null title is
        // ignored rather than rejected in that case.
        if(this.proxyState.b){
            if(!this.proxyState.e){
                return;
            }
            c1.b.k2.p row = this.proxyState.c;
            // A null title is rejected in both branches before any write, so the column never
            // receives null through this setter.
            if(value == null){
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().r(this.columnInfo.titleIndex, row.getIndex(), value, true);
        }else{
            this.proxyState.d.a();
            if(value == null){
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.titleIndex, value);
        }
    }

    @Override
    public void realmSet$url(String value){
        // Same flow as the title setter: a null url is rejected before writing, except when b is
        // set and e is clear, where the method returns first.
        if(this.proxyState.b){
            if(!this.proxyState.e){
                return;
            }
            c1.b.k2.p row = this.proxyState.c;
            if(value == null){
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.getTable().r(this.columnInfo.urlIndex, row.getIndex(), value, true);
        }else{
            this.proxyState.d.a();
            if(value == null){
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            this.proxyState.c.setString(this.columnInfo.urlIndex, value);
        }
    }

    // Takes realm, row and column info from the thread-local context filled in before construction.
    @Override
    public void b(){
        // Returns early if a state already exists, so a second call keeps the first realm and row
        // instead of taking whatever the context holds at that moment.
        if(this.proxyState != null){
            return;
        }
        c1.b.a.c realmThreadContext = (c1.b.a.c) c1.b.a.u.get();
        // The context's c is cast to ChapterRealmModelColumnInfo, so the caller must have put that
        // type in the context before constructing the proxy.
        this.columnInfo = (ChapterRealmModelColumnInfo) realmThreadContext.c;
        x<ChapterRealmModel> proxyState = new x<>(this);
        this.proxyState = proxyState;
        // The context fields move across in order: a becomes the state's d, b becomes its row c,
        // and d and e become the state's e and f.
        proxyState.d = realmThreadContext.a;
        this.proxyState.c = realmThreadContext.b;
        this.proxyState.e = realmThreadContext.d;
        this.proxyState.f = realmThreadContext.e;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(obj == null){
            return false;
        }
        // Matching requires exactly ChapterRealmModelProxy, so a plain ChapterRealmModel or any
        // subclass is never equal to a proxy.
        Class<?> cls = obj.getClass();
        if(ChapterRealmModelProxy.class != cls){
            return false;
        }
        ChapterRealmModelProxy chapterRealmModelProxy = (ChapterRealmModelProxy) obj;
        // Two proxies are equal when the realm path strings (c_3), the table names and the row
        // indexes all match. Two null paths or two null table names count as matching.
        String path = this.proxyState.d.o.c_3;
        String path2 = chapterRealmModelProxy.proxyState.d.o.c_3;
        if(path != null ? !path.equals(path2) : path2 != null){
            return false;
        }
        String tableName = this.proxyState.c.getTable().i();
        String tableName2 = chapterRealmModelProxy.proxyState.c.getTable().i();
        if(tableName != null ? !tableName.equals(tableName2) : tableName2 != null){
            return false;
        }
        return this.proxyState.c.getIndex() == chapterRealmModelProxy.proxyState.c.getIndex();
    }

    @Override
    public int hashCode(){
        // Combines the same three values equals compares, so objects that are equal always produce
        // equal hashes.
        x<ChapterRealmModel> tmpState = this.proxyState;
        String path = tmpState.d.o.c_3;
        String tableName = tmpState.c.getTable().i();
        long index = this.proxyState.c.getIndex();
        int pathHash = (path != null ? path.hashCode() : 0);
        int tableNameHash = (tableName != null ? tableName.hashCode() : 0);
        // 527 is 17·31. The long index is folded to an int by XOR-ing its high 32 bits into its
        // low bits. Example: with a null path, a null table name and index 5, the result is
        // (527·31)·31 + 5 = 506452.
        return ((527 + pathHash) * 31 + tableNameHash) * 31 + (int) ((index >>> 32) ^ index);
    }

    @Override
    public String toString(){
        // Returns a fixed text when h0.c rejects the object, so no getter runs against a row that
        // check has refused.
        if(!h0.c(this)){
            return "Invalid object";
        }
        // Emits id, title, url and duration in that order. Each field is wrapped in braces and
        // separated by commas, and BuilderUtils supplies the leading label and the closing text.
        StringBuilder start = BuilderUtils.start("ChapterRealmModel = proxy[", "{id:");
        start.append(realmGet$id());
        start.append("}");
        start.append(",");
        start.append("{title:");
        start.append(realmGet$title());
        start.append("}");
        start.append(",");
        start.append("{url:");
        start.append(realmGet$url());
        start.append("}");
        start.append(",");
        start.append("{duration:");
        start.append(realmGet$duration());
        return BuilderUtils.finish(start, "}", "]");
    }

    /**
     * obj is the target realm and the column info describes its table. z asks for an existing row
     * with the same id to be updated. map caches the result for each source object so the same
     * source always yields one proxy, and set carries import flags.
     */
    public static ChapterRealmModel copyOrUpdate(y obj, ChapterRealmModelColumnInfo chapterRealmModelColumnInfo, ChapterRealmModel chapterRealmModel, boolean z, Map<f0, c1.b.k2.n> map, Set<o> set){
        ChapterRealmModel chapterRealmModel2;
        boolean z2;
        // A managed source whose realm's n differs from the target's n is refused with an
        // exception before anything is written.
        if((chapterRealmModel instanceof c1.b.k2.n) && ((c1.b.k2.n) chapterRealmModel).a().d != null && ((c1.b.k2.n) chapterRealmModel).a().d.n != obj.n){
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }else if((chapterRealmModel instanceof c1.b.k2.n) && ((c1.b.k2.n) chapterRealmModel).a().d != null && ((c1.b.k2.n) chapterRealmModel).a().d.o.c_3.equals(obj.o.c_3)){
            return chapterRealmModel;
        }else{
            c1.b.a.c threadContext = (c1.b.a.c) c1.b.a.u.get();
            // A source copied earlier in this operation returns its cached proxy, so shared
            // references keep pointing at one row.
            c1.b.k2.n realmObjectProxy2 = map.get(chapterRealmModel);
            if(realmObjectProxy2 != null){
                return (ChapterRealmModel) realmObjectProxy2;
            }
            chapterRealmModel2 = null;
            z2 = z;
            // Update mode starts by searching the id column. A result of -1 means no row has this
            // id, so z2 is cleared and the code falls through to plain creation.
            if(z){
                Table table = obj.v.f(ChapterRealmModel.class);
                long b = table.b(chapterRealmModelColumnInfo.idIndex, chapterRealmModel.realmGet$id());
                if(b == -1){
                    z2 = false;
                }else{
                    try{
                        UncheckedRow row = table.k(b);
                        List<String> list = Collections.emptyList();
                        // the new proxy picks these up from the thread-local context while it is constructed
                        threadContext.a = obj;
                        threadContext.b = row;
                        threadContext.c = chapterRealmModelColumnInfo;
                        threadContext.d = false;
                        threadContext.e = list;
                        ChapterRealmModelProxy chapterRealmModelProxy = new ChapterRealmModelProxy();
                        // The proxy for the existing row is cached before its columns are
                        // overwritten below.
                        map.put(chapterRealmModel, chapterRealmModelProxy);
                        chapterRealmModel2 = chapterRealmModelProxy;
                    }finally{
                        // a() on the context sits in finally, so it follows the fill-and-construct
                        // step even when construction throws.
                        threadContext.a();
                    }
                }
            }
            // Reached only when a row with the same id exists. All four columns are rewritten
            // through an object builder and the proxy made above is returned.
            if(z2){
                Table table2 = obj.v.f(ChapterRealmModel.class);
                long maxColumnIndex = chapterRealmModelColumnInfo.maxColumnIndex;
                OsSharedRealm osSharedRealm = table2.p;
                long nativePtr = osSharedRealm.getNativePtr();
                long j = table2.n;
                // The builder gets maxColumnIndex + 1 slots so every column index from the schema,
                // including the largest, has a place.
                long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1);
                o importFlag = o.CHECK_SAME_VALUES_BEFORE_SET;
                // When CHECK_SAME_VALUES_BEFORE_SET is in the import flags, its presence is passed
                // to the native write as the last argument.
                boolean checkSameValues = set.contains(importFlag);
                String realmGet$id = chapterRealmModel.realmGet$id();
                // Each field adds either a null or a typed value to its column's slot. The id goes
                // in as well, so the native create-or-update can match the row by key.
                if(realmGet$id == null){
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, chapterRealmModelColumnInfo.idIndex);
                }else{
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder, chapterRealmModelColumnInfo.idIndex, realmGet$id);
                }
                String realmGet$title = chapterRealmModel.realmGet$title();
                if(realmGet$title == null){
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, chapterRealmModelColumnInfo.titleIndex);
                }else{
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder, chapterRealmModelColumnInfo.titleIndex, realmGet$title);
                }
                String realmGet$url = chapterRealmModel.realmGet$url();
                if(realmGet$url == null){
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, chapterRealmModelColumnInfo.urlIndex);
                }else{
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder, chapterRealmModelColumnInfo.urlIndex, realmGet$url);
                }
                Long realmGet$duration = chapterRealmModel.realmGet$duration();
                if(realmGet$duration == null){
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, chapterRealmModelColumnInfo.durationIndex);
                }else{
                    OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, chapterRealmModelColumnInfo.durationIndex, realmGet$duration.longValue());
                }
                try{
                    // The builder is destroyed in finally, so its native memory is released
                    // whether or not the write succeeds.
                    OsObjectBuilder.nativeCreateOrUpdate(nativePtr, j, nativeCreateBuilder, true, checkSameValues);
                }finally{
                    OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                }
                return chapterRealmModel2;
            }
            // The cache is checked again before creating a new row.
            c1.b.k2.n realmObjectProxy3 = map.get(chapterRealmModel);
            if(realmObjectProxy3 != null){
                return (ChapterRealmModel) realmObjectProxy3;
            }
            Table table3 = obj.v.f(ChapterRealmModel.class);
            long maxColumnIndex2 = chapterRealmModelColumnInfo.maxColumnIndex;
            OsSharedRealm osSharedRealm2 = table3.p;
            long nativePtr2 = osSharedRealm2.getNativePtr();
            long j2 = table3.n;
            // Creation path: the same four columns are written, but with update off and the value
            // check off. The row index that comes back is wrapped in an UncheckedRow.
            long nativeCreateBuilder2 = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex2 + 1);
            c1.b.k2.h_2 realmContext = osSharedRealm2.context;
            set.contains(o.CHECK_SAME_VALUES_BEFORE_SET);
            String realmGet$id2 = chapterRealmModel.realmGet$id();
            if(realmGet$id2 == null){
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, chapterRealmModelColumnInfo.idIndex);
            }else{
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, chapterRealmModelColumnInfo.idIndex, realmGet$id2);
            }
            String realmGet$title2 = chapterRealmModel.realmGet$title();
            if(realmGet$title2 == null){
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, chapterRealmModelColumnInfo.titleIndex);
            }else{
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, chapterRealmModelColumnInfo.titleIndex, realmGet$title2);
            }
            String realmGet$url2 = chapterRealmModel.realmGet$url();
            if(realmGet$url2 == null){
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, chapterRealmModelColumnInfo.urlIndex);
            }else{
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, chapterRealmModelColumnInfo.urlIndex, realmGet$url2);
            }
            Long realmGet$duration2 = chapterRealmModel.realmGet$duration();
            if(realmGet$duration2 == null){
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, chapterRealmModelColumnInfo.durationIndex);
            }else{
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder2, chapterRealmModelColumnInfo.durationIndex, realmGet$duration2.longValue());
            }
            UncheckedRow row;
            try{
                row = new UncheckedRow(realmContext, table3, OsObjectBuilder.nativeCreateOrUpdate(nativePtr2, j2, nativeCreateBuilder2, false, false));
            }finally{
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder2);
            }
            // The new proxy's column info comes from the realm's schema cache rather than the
            // argument. The schema cache's a() is called before that lookup.
            c1.b.a.c threadContext2 = (c1.b.a.c) c1.b.a.u.get();
            l0 realmSchemaCache = obj.v;
            realmSchemaCache.a();
            c1.b.k2.c columnInfo = realmSchemaCache.f.a(ChapterRealmModel.class);
            List<String> list = Collections.emptyList();
            threadContext2.a = obj;
            threadContext2.b = row;
            threadContext2.c = columnInfo;
            threadContext2.d = false;
            threadContext2.e = list;
            ChapterRealmModelProxy chapterRealmModelProxy2 = new ChapterRealmModelProxy();
            // Here a() runs immediately after construction with no finally, so if construction
            // throws, the filled context is left as it is.
            threadContext2.a();
            // Recording the new proxy lets later references to the same source reuse this row.
            map.put(chapterRealmModel, chapterRealmModelProxy2);
            return chapterRealmModelProxy2;
        }
    }

    /**
     * i is the current depth and i2 the deepest level to copy. The map remembers each copy
     * together with the depth it was made at.
     */
    public static ChapterRealmModel createDetachedCopy(ChapterRealmModel chapterRealmModel, int i, int i2, Map<f0, c1.b.k2.n.a<f0>> map){
        // Beyond the depth limit, or for a null source, the result is null.
        if(i <= i2 && chapterRealmModel != null){
            c1.b.k2.n.a<f0> cacheData2 = map.get(chapterRealmModel);
            ChapterRealmModel chapterRealmModel2;
            // A first visit creates a fresh plain object and caches it at depth i before the
            // fields are filled.
            if(cacheData2 == null){
                chapterRealmModel2 = new ChapterRealmModel();
                map.put(chapterRealmModel, new c1.b.k2.n.a<>(i, chapterRealmModel2));
            }else if(i >= cacheData2.a){
                return (ChapterRealmModel) cacheData2.b;
            }else{
                // A copy cached deeper than the current call is reused, its depth is lowered to i,
                // and its fields are refilled. Example: cached at depth 3, called at depth 1, the
                // stored depth becomes 1.
                chapterRealmModel2 = (ChapterRealmModel) cacheData2.b;
                cacheData2.a = i;
            }
            chapterRealmModel2.realmSet$id(chapterRealmModel.realmGet$id());
            chapterRealmModel2.realmSet$title(chapterRealmModel.realmGet$title());
            chapterRealmModel2.realmSet$url(chapterRealmModel.realmGet$url());
            chapterRealmModel2.realmSet$duration(chapterRealmModel.realmGet$duration());
            return chapterRealmModel2;
        }
        return null;
    }

    /**
     * Writes one object straight into the table without returning a proxy, and returns the row
     * index it used.
     */
    public static long insert(y realm, ChapterRealmModel chapterRealmModel, Map<f0, Long> map){
        // An object already managed by a realm at this path is not written again; its current row
        // index is returned.
        if((chapterRealmModel instanceof c1.b.k2.n) && ((c1.b.k2.n) chapterRealmModel).a().d != null && ((c1.b.k2.n) chapterRealmModel).a().d.o.c_3.equals(realm.o.c_3)){
            return ((c1.b.k2.n) chapterRealmModel).a().c.getIndex();
        }
        Table table = realm.v.f(ChapterRealmModel.class);
        long j = table.n;
        l0 realmSchemaCache = realm.v;
        realmSchemaCache.a();
        ChapterRealmModelColumnInfo chapterRealmModelColumnInfo = (ChapterRealmModelColumnInfo) realmSchemaCache.f.a(ChapterRealmModel.class);
        long j2 = chapterRealmModelColumnInfo.idIndex;
        String realmGet$id = chapterRealmModel.realmGet$id();
        // A null id skips the search and is treated as not found, so a row is created with a null
        // primary key.
        long nativeFindFirstString = realmGet$id != null ? Table.nativeFindFirstString(j, j2, realmGet$id) : -1L;
        if(nativeFindFirstString == -1){
            // A new row is created only when no row has this id; otherwise the existing row is
            // overwritten column by column.
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, j2, realmGet$id);
        }
        // The map records the row before the columns are set, so callers can resolve this object
        // to its row index.
        map.put(chapterRealmModel, Long.valueOf(nativeFindFirstString));
        String realmGet$title = chapterRealmModel.realmGet$title();
        if(realmGet$title != null){
            // Title and url write either the string or an explicit null, so a previous value in a
            // reused row is always replaced.
            Table.nativeSetString(j, chapterRealmModelColumnInfo.titleIndex, nativeFindFirstString, realmGet$title, false);
        }else{
            Table.nativeSetNull(j, chapterRealmModelColumnInfo.titleIndex, nativeFindFirstString, false);
        }
        String realmGet$url = chapterRealmModel.realmGet$url();
        if(realmGet$url != null){
            Table.nativeSetString(j, chapterRealmModelColumnInfo.urlIndex, nativeFindFirstString, realmGet$url, false);
        }else{
            Table.nativeSetNull(j, chapterRealmModelColumnInfo.urlIndex, nativeFindFirstString, false);
        }
        // Duration is a primitive long and is written without a null check.
        Table.nativeSetLong(j, chapterRealmModelColumnInfo.durationIndex, nativeFindFirstString, chapterRealmModel.realmGet$duration(), false);
        return nativeFindFirstString;
    }

    /**
     * Built once when the class loads, from the static block below.
     */
    public final static OsObjectSchemaInfo schemaInfo;
    /**
     * Set through b(); it holds the column indexes every accessor uses.
     */
    public ChapterRealmModelColumnInfo columnInfo;
    /**
     * Set once by b(); later calls to b() leave it unchanged.
     */
    public x<ChapterRealmModel> proxyState;
    static{
        // Four slots for the four persisted properties. The second array, passed empty, adds no
        // further properties.
        long[] ls = new long[4];
        long[] ls2 = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id is the only property created with both trailing flags true. It is the column insert
        // and copyOrUpdate search and use as the key when creating rows.
        ls[0] = Property.nativeCreatePersistedProperty("id", Property.a(realmFieldType, true), true, true);
        ls[1] = Property.nativeCreatePersistedProperty("title", Property.a(realmFieldType, true), false, false);
        ls[2] = Property.nativeCreatePersistedProperty("url", Property.a(realmFieldType, true), false, false);
        ls[3] = Property.nativeCreatePersistedProperty("duration", Property.a(RealmFieldType.INTEGER, true), false, false);
        // The class name passed here is the name the column info later looks up in the schema.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("ChapterRealmModel", null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.n, ls, ls2);
        schemaInfo = osObjectSchemaInfo;
    }

    /**
     * Holds each column's index in the table plus the schema's maxColumnIndex, which sizes the
     * object builders.
     */
    public static final class ChapterRealmModelColumnInfo extends c1.b.k2.c{
        public long durationIndex;
        public long idIndex;
        public long maxColumnIndex;
        public long titleIndex;
        public long urlIndex;

        public ChapterRealmModelColumnInfo(OsSchemaInfo osSchemaInfo){
            // The 4 passed to the superclass matches the four columns resolved below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ChapterRealmModel");
            // Each index is looked up by property name in the object schema named
            // ChapterRealmModel, so a renamed property must be renamed here too.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.durationIndex = a("duration", "duration", objectSchemaInfo);
            // Taken from the object schema after the four lookups, and copied along with them in
            // b.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void b(c1.b.k2.c columnInfo, c1.b.k2.c columnInfo2){
            ChapterRealmModelColumnInfo chapterRealmModelColumnInfo = (ChapterRealmModelColumnInfo) columnInfo;
            ChapterRealmModelColumnInfo chapterRealmModelColumnInfo2 = (ChapterRealmModelColumnInfo) columnInfo2;
            chapterRealmModelColumnInfo2.idIndex = chapterRealmModelColumnInfo.idIndex;
            chapterRealmModelColumnInfo2.titleIndex = chapterRealmModelColumnInfo.titleIndex;
            chapterRealmModelColumnInfo2.urlIndex = chapterRealmModelColumnInfo.urlIndex;
            chapterRealmModelColumnInfo2.durationIndex = chapterRealmModelColumnInfo.durationIndex;
            chapterRealmModelColumnInfo2.maxColumnIndex = chapterRealmModelColumnInfo.maxColumnIndex;
        }
    }

    /**
     * Bulk form of insert. The table and column info are looked up once before the loop, then each
     * object from the iterator is handled like insert.
     */
    public static void insertList(y realm, Iterator<? extends f0> it, Map<f0, Long> map){
        ChapterRealmModel chapterRealmModel;
        Table table = realm.v.f(ChapterRealmModel.class);
        long j = table.n;
        l0 realmSchemaCache = realm.v;
        realmSchemaCache.a();
        ChapterRealmModelColumnInfo chapterRealmModelColumnInfo = (ChapterRealmModelColumnInfo) realmSchemaCache.f.a(ChapterRealmModel.class);
        long j2 = chapterRealmModelColumnInfo.idIndex;
        while(it.hasNext()){
            ChapterRealmModel chapterRealmModel2 = (ChapterRealmModel) it.next();
            // Objects already present in the map are skipped, so a duplicate in the iterator, or
            // one written earlier, is not written again.
            if(!map.containsKey(chapterRealmModel2)){
                // A managed object from a realm at this path is only recorded with its current row
                // index, and the loop moves to the next object.
                if((chapterRealmModel2 instanceof c1.b.k2.n) && ((c1.b.k2.n) chapterRealmModel2).a().d != null){
                    String path = ((c1.b.k2.n) chapterRealmModel2).a().d.o.c_3;
                    String canonicalPath = realm.o.c_3;
                    if(path.equals(canonicalPath)){
                        map.put(chapterRealmModel2, Long.valueOf(((c1.b.k2.n) chapterRealmModel2).a().c.getIndex()));
                        continue;
                    }
                }
                String realmGet$id = chapterRealmModel2.realmGet$id();
                // As in insert, a null id skips the search and leads to a new row with a null key.
                long nativeFindFirstString = realmGet$id != null ? Table.nativeFindFirstString(j, j2, realmGet$id) : -1L;
                if(nativeFindFirstString == -1){
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, j2, realmGet$id);
                }
                // Recorded before the column writes, matching insert.
                map.put(chapterRealmModel2, Long.valueOf(nativeFindFirstString));
                String realmGet$title = chapterRealmModel2.realmGet$title();
                if(realmGet$title != null){
                    chapterRealmModel = chapterRealmModel2;
                    Table.nativeSetString(j, chapterRealmModelColumnInfo.titleIndex, nativeFindFirstString, realmGet$title, false);
                }else{
                    chapterRealmModel = chapterRealmModel2;
                    Table.nativeSetNull(j, chapterRealmModelColumnInfo.titleIndex, nativeFindFirstString, false);
                }
                String realmGet$url = chapterRealmModel.realmGet$url();
                if(realmGet$url != null){
                    Table.nativeSetString(j, chapterRealmModelColumnInfo.urlIndex, nativeFindFirstString, realmGet$url, false);
                }else{
                    Table.nativeSetNull(j, chapterRealmModelColumnInfo.urlIndex, nativeFindFirstString, false);
                }
                // Duration is written as a primitive long, the same as in insert.
                Table.nativeSetLong(j, chapterRealmModelColumnInfo.durationIndex, nativeFindFirstString, chapterRealmModel.realmGet$duration(), false);
            }
        }
    }
}
