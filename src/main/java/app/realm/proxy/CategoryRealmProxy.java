/*
 * Maps the managed form of CategoryRealmModel onto a native table of three string columns, id,
 * category and iconUrl, where id is the value used to find an existing row. The static block
 * builds the schema description once when the class loads. CategoryColumnInfo resolves each field
 * to a column index, and every getter, setter and static writer reads or writes cells through
 * those indices. copyOrUpdate and insert write a plain or foreign model into a Realm, and
 * createDetachedCopy turns a managed one back into a plain object. A new proxy takes its realm,
 * row and column info from BaseRealm.localProxyContext, so callers fill that context before the
 * constructor runs and clear it afterwards.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.CategoryRealmModel;

import app.realm.internal.ColumnInfo;
import app.realm.internal.NativeContext;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.RealmRow;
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
 * CategoryRealmModel 的代理类
 * <p>
 * copyOrUpdate() : 复制或更新指定的 model（RealmModel）到指定的 own（ Realm ）中
 * <p>
 * createDetachedCopy() : 将指定的 model depth 深度内的 管理对象 复制为非管理对象
 * <p>
 * insert() : 数据插入到数据库
 * <p>
 * realmGet$*() 访问属性值
 * <p>
 * realmSet$*() 设置属性值
 */
public class CategoryRealmProxy extends CategoryRealmModel
        implements RealmObjectProxy, CategoryRealmAccessors {

    /**
     * Built once in the static block below. Its properties are created in the order id, category,
     * iconUrl, and only id gets true for both trailing boolean arguments.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // One slot per stored field. The zero-length extraProperties array adds nothing beyond
        // these three.
        long[] persistedProperties = new long[3];
        long[] extraProperties = new long[0];
        // All three columns share the STRING type, so one variable serves each call below.
        RealmFieldType fieldType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(fieldType, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("category", Property.a(fieldType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("iconUrl", Property.a(fieldType, false), false, false);
        // The name passed here is the same string CategoryColumnInfo later looks up, which keeps
        // this schema and the column indices paired.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CategoryRealmModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, extraProperties);
        schemaInfo = info;
    }

    /**
     * Holds the column index of each field for one schema, so accessors can reach a cell by index
     * instead of by name.
     */
    public static final class CategoryColumnInfo extends ColumnInfo {

        public long idIndex;
        public long categoryIndex;
        public long iconUrlIndex;
        public long maxColumnIndex;

        /**
         * Each field name is resolved through addColumnDetails. The 3 passed to super matches the
         * three fields registered below.
         */
        public CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryRealmModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.iconUrlIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            // This value later sizes the native object builder in copyOrUpdate as maxColumnIndex +
            // 1 slots.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies all four values from src to dst. Both arguments are cast, so a ColumnInfo for
         * another model class throws ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final CategoryColumnInfo srcInfo = (CategoryColumnInfo) src;
            final CategoryColumnInfo dstInfo = (CategoryColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.iconUrlIndex = srcInfo.iconUrlIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Set by initProxyState from the context's columnInfo. Every getter and setter reads its
     * column indices from here.
     */
    public CategoryRealmProxy.CategoryColumnInfo columnInfo;
    /**
     * Stays null until initProxyState runs. That method returns early once this is set, so the
     * first context a proxy sees is the one it keeps.
     */
    public ProxyState<CategoryRealmModel> proxyState;


    /**
     * proxyState is dereferenced without a null check, so it must already exist when this body
     * runs. After invalidate, valid is false, so the setters take their direct-row branch from
     * then on.
     */
    public CategoryRealmProxy() {
        this.proxyState.invalidate();
    }


    /**
     * 复制或更新 model 到 own 中
     *
     * @param own：    model 要写入的 数据库
     * @param columnInfo:   数据库 CategoryRealmModel 对象 对应的 table 的 协助对象（columnIndex 等等信息）
     * @param model：需要写入的 model —— RealmModel对象
     * @param update：若为 true，按 @PrimaryKey 找到的已有行会被 更新，否则插入
     * @param cache：（model，RealmProxy）缓存 已创建的 proxy 对象——管理对象
     * @param flags：导入标记，例如 CHECK_SAME_VALUES_BEFORE_SET
     * @return 对应的管理对象
     */
    public static CategoryRealmModel copyOrUpdate(Realm own,
                                                  CategoryColumnInfo columnInfo,
                                                  CategoryRealmModel model,
                                                  boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> flags) {

        // Three early exits come before any write. A proxy bound to a Realm on another thread is
        // rejected, a proxy whose Realm has the same configuration path as own comes back
        // unchanged, and a model already in cache returns its cached proxy.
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
                    // The same object is returned, so no row is written and the cache is left
                    // untouched.
                    return model;
                }
            }
        }

        // 当前线程的对象上下文
        final BaseRealm.RealmThreadContext localRealmThreadContext =
                (BaseRealm.RealmThreadContext) BaseRealm.localProxyContext.get();
        // 从缓存（hashMap）中拿出对应的 model ，其值 为 RealmObjectProxy 类型
        RealmObjectProxy cachedRealmObj = cache.get(model);
        // A hit means this model was already copied using this cache. This keeps one managed
        // object per source model even when the same model is reached twice.
        if (cachedRealmObj != null) {
            return (CategoryRealmModel) cachedRealmObj;
        }


        // Stays null unless a proxy is built below. On the update path it ends up as the proxy
        // bound to the row that was found.
        CategoryRealmModel realmModel = null;
        if (update) {
            Table table = own.schemaCache.getTable(CategoryRealmModel.class);
            // 按主键查找对应的行
            long pirmarkyKeyColumnIndex = table.b(columnInfo.idIndex, model.realmGet$id());
            // 找不到对应的行，当做 插入处理
            if (pirmarkyKeyColumnIndex == -1L) {
                // Clearing update sends the model down the insert branch of the second if, where a
                // new row is created.
                update = false;
            } else {
                // clear runs in finally, so the context never keeps this realm and row after the
                // constructor, even if the constructor throws.
                try {
                    // 取出 主键 对应的 行
                    final UncheckedRow row = table.k(pirmarkyKeyColumnIndex);
                    // An empty list means no field is excluded for the new proxy.
                    final List<String> fieldNames = Collections.emptyList();

                    // 为新建的代理对象准备上下文
                    localRealmThreadContext.realm = own;
                    localRealmThreadContext.row = row;
                    localRealmThreadContext.columnInfo = columnInfo;
                    // initProxyState copies this flag into writable, so the new proxy starts with
                    // writable set to false.
                    localRealmThreadContext.acceptDefaultValue = false;
                    localRealmThreadContext.excludeFields = fieldNames;

                    // The proxy is cached before the row's values are written by the builder in
                    // the next block.
                    realmModel = new CategoryRealmProxy();
                    // 缓存新的 realmModel
                    ((Map) cache).put(model, realmModel);
                } finally {
                    localRealmThreadContext.clear();
                }
            }
        }

        // Reached only when a row with this id exists. Every field, id included, is loaded into a
        // builder and written with the update argument set to true.
        if (update) {
            final Table table = own.schemaCache.getTable(CategoryRealmModel.class);
            // 列数
            final long columnsCount = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.p.getNativePtr();
            long tablePtr = table.n;
            // The builder gets maxColumnIndex + 1 slots. For example, a maxColumnIndex of 3 gives
            // 4 slots.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnsCount + 1L);
            // When CHECK_SAME_VALUES_BEFORE_SET is among the flags, the native write is asked to
            // compare values before setting them.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            // 为 RealmModel 赋值
            long idIndex = columnInfo.idIndex;
            String id = model.realmGet$id();
            // A null field is added as an explicit null rather than skipped, so the write puts
            // null into that column.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
            }
            long categoryIndex = columnInfo.categoryIndex;
            String category = model.realmGet$category();
            if (category == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, categoryIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, categoryIndex, category);
            }
            long iconUrlIndex = columnInfo.iconUrlIndex;
            String iconUrl = model.realmGet$iconUrl();
            if (iconUrl == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, iconUrlIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, iconUrlIndex, iconUrl);
            }
            // 更新已有的行
            try {
                // The returned row pointer is ignored here, because the proxy created above
                // already refers to this row.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                // The builder is destroyed in finally, so it is released whether the write
                // succeeds or throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // 从 HashMap 中 根据 model 拿出 proxy 对象
            final RealmObjectProxy proxyFromCache = cache.get(model);

            // 缓存 HashMap 中存在 proxy 对象，直接强转为 CategoryRealmModel
            if (proxyFromCache != null) {
                realmModel = (CategoryRealmModel) proxyFromCache;
            } else {
                // Insert path: the builder is filled with all three fields, a row is created, and
                // a proxy is attached to that row.
                final Table table = own.schemaCache.getTable(CategoryRealmModel.class);
                final long columnsCount = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.p;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.n;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnsCount + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // 为 RealmModel 赋值
                long idIndex = columnInfo.idIndex;
                String id = model.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                long categoryIndex = columnInfo.categoryIndex;
                String category = model.realmGet$category();
                if (category == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, categoryIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, categoryIndex, category);
                }
                long iconUrlIndex = columnInfo.iconUrlIndex;
                String iconUrl = model.realmGet$iconUrl();
                if (iconUrl == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, iconUrlIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, iconUrlIndex, iconUrl);
                }

                // 创建新的行
                UncheckedRow row;
                try {
                    // Passing false for both trailing arguments requests a plain create. The
                    // returned pointer is wrapped in an UncheckedRow tied to the table and to the
                    // shared Realm's context.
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
                // ensureColumnInfo runs before getColumnInfo, so the new proxy gets the column
                // info from own's schema rather than the columnInfo parameter.
                schema.ensureColumnInfo();
                ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(CategoryRealmModel.class);
                final List<String> fieldNames = Collections.emptyList();
                objectContext.realm = own;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = fieldNames;
                realmModel = new CategoryRealmProxy();
                // Clearing right after construction stops the next proxy built from this context
                // from picking up this row.
                objectContext.clear();
                // 缓存 新建的 realmModel
                ((Map) cache).put(model, realmModel);
            }
        }

        // The result is either a proxy bound to the updated row, a proxy bound to a newly created
        // row, or a proxy taken from the cache.
        return realmModel;
    }


    /**
     * @param model：CategoryRealmModel 对象
     * @param currentDepth：当前深度
     * @param maxDepth：最大深度
     * @param cache：已复制对象的缓存
     * @return CategoryRealmModel 的对象的副本
     */
    public static CategoryRealmModel createDetachedCopy(CategoryRealmModel model, int currentDepth, int maxDepth,
                                                        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // Returns null for a null model or once depth passes maxDepth. For example, with maxDepth
        // 0, a call at depth 0 copies the model and a call at depth 1 returns null.
        if (currentDepth > maxDepth || model == null) {
            return null;
        }
        // 尝试从缓存中拿出 cacheData
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(model);
        CategoryRealmModel unManagedObj;
        // The cache maps each source model to a single unmanaged copy and the shallowest depth at
        // which it was reached, so repeat visits share one object.
        if (cacheData == null) {
            // 新建一个非管理的 CategoryRealmModel 对象
            unManagedObj = new CategoryRealmModel();
            cache.put(model, new RealmObjectProxy.CacheData<>(currentDepth, unManagedObj));
        } else {
            // 我们之前已经看过这个被管理的对象。检查我们找到它时是否已经处于相同或更高的深度。
            if (currentDepth >= cacheData.minDepth) {
                // Example: a model first copied at depth 2 and met again at depth 3 returns the
                // cached copy untouched. Met again at depth 1 instead, its fields are copied once
                // more and minDepth becomes 1.
                return (CategoryRealmModel) cacheData.object;
            }

            unManagedObj = (CategoryRealmModel) cacheData.object;
            // 更新缓存深度。
            cacheData.minDepth = currentDepth;
        }
        // All three fields, id included, are read through the source's getters. On a managed
        // source, each read first runs its Realm's checkIfValid.
        unManagedObj.realmSet$id(model.realmGet$id());
        unManagedObj.realmSet$category(model.realmGet$category());
        unManagedObj.realmSet$iconUrl(model.realmGet$iconUrl());

        return unManagedObj;
    }


    /**
     * 创建或更新 Realm database 中的 一 Row
     *
     * @param own:   操作的 Realm database
     * @param model：准备插入到 database
     * @param cache：model 与其在 database 中 rowIndex 的缓存
     * @return 插入到database后的 rowIndex
     */
    public static long insert(Realm own, CategoryRealmModel model, Map<RealmModel, Long> cache) {
        // 若 model 为 同一 realm 的 管理对象
        if (model instanceof RealmObjectProxy &&
                ((RealmObjectProxy) model).getProxyState().realm != null &&
                ((RealmObjectProxy) model).getProxyState().realm.configuration.path.equals(own.configuration.path)) {
            // 直接返回其所在行的 index
            return ((RealmObjectProxy) model).getProxyState().row.getIndex();
        }

        // 获取 database 的 table
        Table table = own.schemaCache.getTable(CategoryRealmModel.class);
        // table 的 native 指针
        long nativePtr = table.n;
        // Past the early return, the column indices come from own's schema after ensureColumnInfo,
        // not from a parameter.
        RealmSchema schema = own.schemaCache;
        schema.ensureColumnInfo();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo)
                schema.columnIndices.getColumnInfo(CategoryRealmModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;


        // -1 marks "not found". A null id skips the lookup, so it always reaches
        // createRowWithPrimaryKey with a null value; SavedBookRealmProxy.insert searches for a
        // null key first instead.
        long rowIndex = -1L;
        Object primaryKeyValue = model.realmGet$id();
        // 从 database 中找寻 主键 对应的 行
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, ((String) primaryKeyValue));

        }

        // A new row is created only when no row matched the id. Otherwise the found row is
        // overwritten in place.
        if (rowIndex == -1L) {
            //  创建具有指定主键的新对象。
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }

        // 当前 model 在 database 中的 rowIndex，缓存起来
        cache.put(model, rowIndex);

        // 要更新的 model 的具体信息
        String realmGet$category = model.realmGet$category();
        // category and iconUrl are written after the row is found or created, with null stored as
        // an explicit null. id is not written again, because it already selected the row.
        if (realmGet$category != null) {
            Table.nativeSetString(nativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.categoryIndex, rowIndex, false);

        }

        String realmGet$iconUrl = model.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.iconUrlIndex, rowIndex, false);

        }
        // This is the same index that was stored in cache for this model just above.
        return rowIndex;
    }


    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Copies the context's realm, row, column info, acceptDefaultValue and excludeFields into a
     * fresh ProxyState. It returns at once if a state already exists.
     */
    @Override
    public void initProxyState() {

        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext localRealmThreadContext =
                (BaseRealm.RealmThreadContext) BaseRealm.localProxyContext.get();
        this.columnInfo = (CategoryColumnInfo) localRealmThreadContext.columnInfo;
        this.proxyState = new ProxyState<CategoryRealmModel>(this);
        this.proxyState.realm = localRealmThreadContext.realm;
        this.proxyState.row = localRealmThreadContext.row;
        this.proxyState.writable = localRealmThreadContext.acceptDefaultValue;
        this.proxyState.ignoredFields = localRealmThreadContext.excludeFields;
    }


    /**
     * Two proxies are equal when they have exactly the same class, the same Realm configuration
     * path, the same table name and the same row index. Field values are never compared, and both
     * proxies must have a realm and a row.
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
        if (CategoryRealmProxy.class != objClass) {
            return false;
        }
        CategoryRealmProxy otherObj = ((CategoryRealmProxy) obj);

        // configuration.path == configuration.path
        final String realmPath = proxyState.realm.configuration.path;
        final String otherRealmPath = otherObj.proxyState.realm.configuration.path;
        // Two null paths count as equal, and a null path against a non-null one counts as unequal.
        // The table name check below works the same way.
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
     * Combines the same three parts that equals compares, so equal proxies produce equal hashes.
     */
    @Override
    public int hashCode() {
        final String realmPath = proxyState.realm.configuration.path;
        final String tableName = proxyState.row.getTable().i();
        final long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the high 32 bits into the low ones. For example, rowIndex 2^32 + 3 gives
        // (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter first runs checkIfValid on the proxy's Realm, then reads the string cell at the
     * index held in columnInfo.
     */
    @Override
    public String realmGet$category() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryIndex);
    }

    @Override
    public String realmGet$iconUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.iconUrlIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }


    /**
     * The branch depends on proxyState.valid. While valid and writable, the value goes through the
     * row's table; while valid but not writable, nothing happens; once valid is false, the Realm
     * is checked and the row is set directly. Null is rejected in both writing branches.
     */
    @Override
    public void realmSet$category(String category) {
        ProxyState<CategoryRealmModel> proxyState = this.proxyState;
        if (proxyState.valid) {
            if (proxyState.writable) {
                RealmRow row = proxyState.row;
                // category 为非空字段
                if (category == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
                }
                // 为当前行的 columnIndex 列设置 category
                Table table = row.getTable();
                table.r(
                        this.columnInfo.categoryIndex,
                        row.getIndex(),
                        category,
                        true
                );
            }
        } else {
            proxyState.realm.checkIfValid();
            if (category == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            proxyState.row.setString(this.columnInfo.categoryIndex, category);
        }
    }

    /**
     * Branches the same way as realmSet$category, but null is accepted: it is written as a null
     * cell instead of throwing.
     */
    @Override
    public void realmSet$iconUrl(String iconUrl) {
        ProxyState<CategoryRealmModel> proxyState = this.proxyState;
        if (proxyState.valid) {
            if (proxyState.writable) {
                RealmRow row = proxyState.row;
                // iconUrl 为可空字段
                if (iconUrl == null) {
                    Table table = row.getTable();
                    table.q(
                            this.columnInfo.iconUrlIndex,
                            row.getIndex(),
                            true
                    );
                } else {
                    Table table = row.getTable();
                    table.r(
                            this.columnInfo.iconUrlIndex,
                            row.getIndex(),
                            iconUrl,
                            true
                    );
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (iconUrl == null) {
                proxyState.row.setNull(this.columnInfo.iconUrlIndex);
            } else {
                proxyState.row.setString(this.columnInfo.iconUrlIndex, iconUrl);
            }
        }
    }

    /**
     * Once valid is false, any call throws after the Realm check, so id cannot change after
     * construction. While valid is still true, the call is ignored.
     */
    @Override
    public void realmSet$id(String id) {
        ProxyState<CategoryRealmModel> proxyState = this.proxyState;
        if (!proxyState.valid) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @Override
    public String toString() {
        // An invalid object gives the fixed text "Invalid object" without reading any field.
        if (!RealmObjectValidity.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.startSection(
                "CategoryRealmModel = proxy[",
                "{id:"
        );
        // Fields are appended in the order id, category, iconUrl. Only iconUrl is substituted with
        // the word null when it is null.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{iconUrl:");
        return TextHelper.closeSection(stringBuilder,
                realmGet$iconUrl() != null ? realmGet$iconUrl() : "null", "}", "]");
    }
}
