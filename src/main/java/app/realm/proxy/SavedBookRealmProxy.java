/*
 * Maps SavedBookRealmModel onto a native table with a single string column, bookId, which is both
 * the only stored field and the value used to find existing rows. The static block builds the
 * schema description, and SavedBookColumnInfo resolves the column index that the getter and the
 * writers use. copyOrUpdate writes a plain or foreign model into a Realm and returns a proxy bound
 * to the row, while insert returns only the row index. A new proxy is bound through
 * BaseRealm.localProxyContext, which callers fill before the constructor and clear afterwards.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.SavedBookRealmModel;

import app.realm.internal.ColumnInfo;
import app.realm.internal.NativeContext;
import app.realm.internal.RealmObjectProxy;
import app.util.text.builder.TextHelper;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SavedBookRealmModel 的代理类
 * <p>
 * copyOrUpdate() : 复制或更新指定的 model（RealmModel）到指定的 own（ Realm ）中
 * <p>
 * insert() : 数据插入到数据库
 * <p>
 * realmGet$*() 访问属性值
 * <p>
 * realmSet$*() 设置属性值
 */
public class SavedBookRealmProxy extends SavedBookRealmModel
        implements RealmObjectProxy, SavedBookRealmAccessors {

    /**
     * Built once in the static block below, with bookId as its only property.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] extraProperties = new long[0];
        // bookId is the only property created, and it gets true for both trailing boolean
        // arguments.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("bookId", Property.a(RealmFieldType.STRING, true), true, true);
        // The name passed here matches the string SavedBookColumnInfo looks up, which keeps this
        // schema and the column index paired.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("SavedBookRealmModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, extraProperties);
        schemaInfo = info;
    }

    /**
     * Holds the bookId column index for one schema, so accessors can reach the cell by index.
     */
    public static final class SavedBookColumnInfo extends ColumnInfo {

        public long bookIdIndex;
        public long maxColumnIndex;


        /**
         * The 1 passed to super matches the single field registered below.
         */
        public SavedBookColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SavedBookRealmModel");
            this.bookIdIndex = addColumnDetails("bookId", "bookId", objectSchemaInfo);
            // This value later sizes the object builder in copyOrUpdate as maxColumnIndex + 1
            // slots.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies both indices. The casts throw ClassCastException if a ColumnInfo from another
         * model is passed.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final SavedBookColumnInfo srcInfo = (SavedBookColumnInfo) src;
            final SavedBookColumnInfo dstInfo = (SavedBookColumnInfo) dst;
            dstInfo.bookIdIndex = srcInfo.bookIdIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Set by initProxyState from the context's columnInfo and read by realmGet$bookId.
     */
    public SavedBookRealmProxy.SavedBookColumnInfo columnInfo;
    /**
     * Stays null until initProxyState runs. After that, the first context seen is kept.
     */
    public ProxyState<SavedBookRealmModel> proxyState;


    /**
     * proxyState is dereferenced here without a check, so it must already exist. invalidate then
     * sets valid to false, which makes realmSet$bookId throw from then on.
     */
    public SavedBookRealmProxy() {
        this.proxyState.invalidate();
    }


    /**
     * 复制或更新 model 到 own 中
     *
     * @param own：    model 要写入的 数据库
     * @param columnInfo:   数据库 SavedBookRealmModel 对象 对应的 table 的 协助对象（columnIndex 等等信息）
     * @param model：需要写入的 model —— RealmModel对象
     * @param update：若为 true，按 @PrimaryKey 找到的已有行会被 更新，否则插入
     * @param cache：（model，RealmProxy）缓存 已创建的 proxy 对象——管理对象
     * @param flags：导入标记，例如 CHECK_SAME_VALUES_BEFORE_SET
     * @return 对应的管理对象
     */
    public static SavedBookRealmModel copyOrUpdate(Realm own,
                                                   SavedBookColumnInfo columnInfo,
                                                   SavedBookRealmModel model,
                                                   boolean update,
                                                   Map<RealmModel, RealmObjectProxy> cache,
                                                   Set<ImportFlag> flags) {

        // Three early exits: a proxy bound to a Realm on another thread is rejected, a proxy in a
        // Realm with own's configuration path comes back as is, and a model already in cache
        // returns its cached proxy.
        if (model instanceof RealmObjectProxy) {
            // model 的代理对象
            final RealmObjectProxy objProxy = (RealmObjectProxy) model;
            // 代理对象 关联的 realm 不为 null
            if (objProxy.getProxyState().realm != null) {
                // 代理对象 关联的 realm
                final BaseRealm realm = objProxy.getProxyState().realm;
                // 若 代理对象 关联的 realm 的 线程id 不等于 参数 realm的线程id，抛出异常
                if (realm.threadId != own.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }

                // 代理对象 关联的 realm 的 configuration.path 等于 参数 realm的configuration.path，直接 return model
                // 仅仅判断 path 相同
                if (realm.configuration.path.equals(own.configuration.path)) {
                    // No row is written and the cache is left untouched on this exit.
                    return model;
                }
            }
        }

        // 当前线程的对象上下文
        final BaseRealm.RealmThreadContext localRealmThreadContext =
                (BaseRealm.RealmThreadContext) BaseRealm.localProxyContext.get();
        // 从缓存（hashMap）中拿出对应的 model ，其值 为 RealmObjectProxy 类型
        RealmObjectProxy cachedRealmObj = cache.get(model);
        // A hit means this model was already copied using this cache, so the same proxy is
        // returned again.
        if (cachedRealmObj != null) {
            return (SavedBookRealmModel) cachedRealmObj;
        }


        SavedBookRealmModel realmModel = null;
        if (update) {
            Table table = own.schemaCache.getTable(SavedBookRealmModel.class);
            // 按主键查找对应的行
            long pirmarkyKeyColumnIndex = table.b(columnInfo.bookIdIndex, model.realmGet$bookId());
            // 找不到对应的行，当做 插入处理
            if (pirmarkyKeyColumnIndex == -1L) {
                // The model falls through to the insert branch below, where a new row is created.
                update = false;
            } else {
                // clear sits in finally, so the context is emptied even if the proxy constructor
                // throws.
                try {
                    // 取出 主键 对应的 行
                    final UncheckedRow row = table.k(pirmarkyKeyColumnIndex);
                    final List<String> fieldNames = Collections.emptyList();

                    // 为新建的代理对象准备上下文
                    localRealmThreadContext.realm = own;
                    localRealmThreadContext.row = row;
                    localRealmThreadContext.columnInfo = columnInfo;
                    // initProxyState copies this flag into writable, so the proxy starts with
                    // writable set to false.
                    localRealmThreadContext.acceptDefaultValue = false;
                    localRealmThreadContext.excludeFields = fieldNames;

                    // The proxy is cached before the builder writes the row's value.
                    realmModel = new SavedBookRealmProxy();
                    // 缓存 新的 realmModel
                    ((Map) cache).put(model, realmModel);
                } finally {
                    localRealmThreadContext.clear();
                }
            }
        }

        // Reached only when a row with this bookId exists. Its key is written back through the
        // builder with the update argument set to true.
        if (update) {
            final Table table = own.schemaCache.getTable(SavedBookRealmModel.class);
            // 列数
            final long columnsCount = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.p.getNativePtr();
            long tablePtr = table.n;
            // One slot more than maxColumnIndex; for example, a maxColumnIndex of 1 gives 2 slots.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnsCount + 1L);
            // When CHECK_SAME_VALUES_BEFORE_SET is among the flags, the native write is asked to
            // compare values before setting them.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            // 为 RealmModel 赋值
            long bookIdIndex = columnInfo.bookIdIndex;
            String bookId = model.realmGet$bookId();
            if (bookId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, bookIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, bookIdIndex, bookId);
            }
            // 更新已有的行
            try {
                // The returned row pointer is ignored, because the proxy made above already refers
                // to this row.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                // The builder is destroyed in finally, whether the write succeeds or throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // 从 HashMap 中 根据 model 拿出 proxy 对象
            final RealmObjectProxy proxyFromCache = cache.get(model);

            // 缓存 HashMap 中存在 proxy 对象，直接强转为 SavedBookRealmModel
            if (proxyFromCache != null) {
                realmModel = (SavedBookRealmModel) proxyFromCache;
            } else {
                // Insert path: bookId goes into a new builder, a row is created, and a proxy is
                // attached to it.
                final Table table = own.schemaCache.getTable(SavedBookRealmModel.class);
                final long columnsCount = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.p;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.n;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnsCount + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // 为 RealmModel 赋值
                long bookIdIndex = columnInfo.bookIdIndex;
                String bookId = model.realmGet$bookId();
                if (bookId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, bookIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, bookIdIndex, bookId);
                }

                // 创建新的行
                UncheckedRow row;
                try {
                    // Passing false for both trailing arguments requests a plain create. The
                    // pointer is wrapped in an UncheckedRow tied to the table and the shared
                    // Realm's context.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // 为新建的代理对象准备上下文
                final BaseRealm.RealmThreadContext objectContext =
                        (BaseRealm.RealmThreadContext) BaseRealm.localProxyContext.get();
                RealmSchema schema = own.schemaCache;
                // ensureColumnInfo runs first, so the proxy gets the column info from own's schema
                // rather than the columnInfo parameter.
                schema.ensureColumnInfo();
                ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(SavedBookRealmModel.class);
                final List<String> fieldNames = Collections.emptyList();
                objectContext.realm = own;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = fieldNames;
                realmModel = new SavedBookRealmProxy();
                // Clearing right after construction keeps the next proxy built from this context
                // from picking up this row.
                objectContext.clear();
                // 缓存 新建的 realmModel
                ((Map) cache).put(model, realmModel);
            }
        }

        // The result is a proxy bound to the updated row, a proxy bound to a new row, or a cached
        // proxy.
        return realmModel;
    }


    /**
     * 创建 Realm database 中的 一 Row
     *
     * @param obj：SavedBookRealmModel 对象
     * @param cache：obj 与其在 database 中 rowIndex 的缓存
     * @return 插入到database后的 rowIndex
     */
    public static long insert(Realm own, SavedBookRealmModel obj, Map<RealmModel, Long> cache) {
        // 若 obj 为 同一 realm 的 管理对象
        if (obj instanceof RealmObjectProxy &&
                ((RealmObjectProxy) obj).getProxyState().realm != null &&
                ((RealmObjectProxy) obj).getProxyState().realm.configuration.path.equals(own.configuration.path)) {
            // 直接返回其所在行的 index
            return ((RealmObjectProxy) obj).getProxyState().row.getIndex();
        }

        // 获取 database 的 table
        Table table = own.schemaCache.getTable(SavedBookRealmModel.class);
        // table 的 native 指针
        long nativePtr = table.n;
        // Past the early return, the column index comes from own's schema after ensureColumnInfo.
        RealmSchema schema = own.schemaCache;
        schema.ensureColumnInfo();
        SavedBookColumnInfo columnInfo = (SavedBookRealmProxy.SavedBookColumnInfo)
                schema.columnIndices.getColumnInfo(SavedBookRealmModel.class);
        long primaryKeyColumnIndex = columnInfo.bookIdIndex;


        // -1 means no row was found. A null bookId is looked up as a null key.
        long rowIndex = -1L;
        Object primaryKeyValue = obj.realmGet$bookId();
        // 从 database 中找寻 主键 对应的 行
        if (primaryKeyValue == null) {
            // Unlike CategoryRealmProxy.insert, a null bookId is searched for as a null key, so a
            // row already keyed by null is found here.
            rowIndex = Table.nativeFindFirstNull(nativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, ((String) primaryKeyValue));

        }

        // A row is created only when the lookup missed. Because bookId is the only field, nothing
        // else is written afterwards.
        if (rowIndex == -1L) {
            //  创建具有指定主键的新对象。
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }

        // 当前 obj 在 database 中的 rowIndex，缓存起来
        cache.put(obj, rowIndex);

        // This is the same index that was stored in cache for this model.
        return rowIndex;
    }


    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Copies the context's realm, row, column info, acceptDefaultValue and excludeFields into a
     * fresh ProxyState. It returns at once if one already exists.
     */
    @Override
    public void initProxyState() {

        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext localRealmThreadContext =
                (BaseRealm.RealmThreadContext) BaseRealm.localProxyContext.get();
        this.columnInfo = (SavedBookColumnInfo) localRealmThreadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = localRealmThreadContext.realm;
        this.proxyState.row = localRealmThreadContext.row;
        this.proxyState.writable = localRealmThreadContext.acceptDefaultValue;
        this.proxyState.ignoredFields = localRealmThreadContext.excludeFields;
    }


    /**
     * Proxies are equal when they have exactly the same class, Realm configuration path, table
     * name and row index. The bookId values are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        final Class<?> objClass = obj.getClass();
        if (SavedBookRealmProxy.class != objClass) {
            return false;
        }
        SavedBookRealmProxy otherObj = ((SavedBookRealmProxy) obj);

        // configuration.path == configuration.path
        final String realmPath = proxyState.realm.configuration.path;
        final String otherRealmPath = otherObj.proxyState.realm.configuration.path;
        // Two null paths count as equal, and a null path against a non-null one counts as unequal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }
        // table.name == table.name
        final String realmTableName = proxyState.row.getTable().i();
        final String otherTableName = otherObj.proxyState.row.getTable().i();
        if (realmTableName != null ? !realmTableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // row.index == row.index
        if (proxyState.row.getIndex() != otherObj.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        final String realmPath = proxyState.realm.configuration.path;
        final String tableName = proxyState.row.getTable().i();
        final long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For example, rowIndex 7 has no high bits, so (7 ^ 0) gives 7, and result becomes 31
        // times the previous result plus 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Runs checkIfValid on the Realm before reading the cell at bookIdIndex.
     */
    @Override
    public String realmGet$bookId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.bookIdIndex);
    }


    /**
     * After valid turns false, every call throws following the Realm check. While valid is still
     * true, the call does nothing.
     */
    @Override
    public void realmSet$bookId(String bookId) {
        ProxyState<SavedBookRealmModel> proxyState = this.proxyState;
        if (!proxyState.valid) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'bookId' cannot be changed after object was created.");
        }
    }


    @Override
    public String toString() {
        // An invalid object gives the fixed text "Invalid object" without reading bookId.
        if (!RealmObjectValidity.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.startSection(
                "SavedBookRealmModel = proxy[",
                "{bookId:"
        );
        // A null bookId is appended by StringBuilder as the text null.
        stringBuilder.append(realmGet$bookId());
        stringBuilder.append("}").append("]");
        return stringBuilder.toString();
    }


}
