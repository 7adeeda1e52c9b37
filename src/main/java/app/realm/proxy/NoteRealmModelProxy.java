/*
 * Stores a note record in a database table and backs the NoteRealmModel accessors with reads and
 * writes on that table's rows. The record has string ids for the note, its chapter and its book,
 * an integer timestamp and a note text. The static schema description names the five columns, and
 * ColumnInfo resolves their indexes against the live schema. copyOrUpdate, insert and insertList
 * use those indexes to copy an unmanaged object's fields into a new row. A proxy instance takes
 * its realm, row and column info from a per-thread context that must be filled before its
 * constructor runs and cleared afterwards; its getters and setters then work directly on that row.
 */
package app.realm.proxy;

import app.realm.proxy.internal.BaseColumnInfo;
import app.realm.proxy.internal.RealmContext;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.RealmRow;

import com.minolix.app.data.model.local.NoteRealmModel;

import io.realm.RealmFieldType;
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

public class NoteRealmModelProxy extends NoteRealmModel implements RealmObjectProxy, ManagedRealmModel {

    /**
     * Built once when the class loads; it describes the five persisted columns expected for the
     * "NoteRealmModel" table.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds each field's column index as resolved against the live schema, so the accessors read
     * and write by index instead of looking columns up by name.
     */
    public static final class ColumnInfo extends BaseColumnInfo {
        public long idIndex;
        public long chapterIdIndex;
        public long bookIdIndex;
        public long timestampIndex;
        public long noteIndex;
        public long maxColumnIndexValue;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns registered below.
            super(5, true);
            OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteRealmModel");
            this.idIndex = this.addColumnDetails("id", "id", osObjectSchemaInfo);
            this.chapterIdIndex = this.addColumnDetails("chapterId", "chapterId", osObjectSchemaInfo);
            this.bookIdIndex = this.addColumnDetails("bookId", "bookId", osObjectSchemaInfo);
            this.timestampIndex = this.addColumnDetails("timestamp", "timestamp", osObjectSchemaInfo);
            this.noteIndex = this.addColumnDetails("note", "note", osObjectSchemaInfo);
            // copyOrUpdate later uses this value, plus one, as the size passed when it creates the
            // object builder.
            this.maxColumnIndexValue = osObjectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfoFrom(BaseColumnInfo from, BaseColumnInfo to) {
            ColumnInfo src = (ColumnInfo)from;
            ColumnInfo srcArgs = (ColumnInfo)to;
            srcArgs.idIndex = src.idIndex;
            srcArgs.chapterIdIndex = src.chapterIdIndex;
            srcArgs.bookIdIndex = src.bookIdIndex;
            srcArgs.timestampIndex = src.timestampIndex;
            srcArgs.noteIndex = src.noteIndex;
            srcArgs.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Creates native property handles in a fixed order: id, chapterId, bookId, timestamp, note.
     * The empty computedProperties array means the table gets no computed columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] properties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        properties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, true), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("chapterId", Property.convertFromRealmFieldType(stringType, true), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("bookId", Property.convertFromRealmFieldType(stringType, true), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("timestamp", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
                false);
        // note is the only column here created with false passed to convertFromRealmFieldType; the
        // other four pass true.
        properties[4] = Property.nativeCreatePersistedProperty("note", Property.convertFromRealmFieldType(stringType, false), false, false);
        // This name must match the one ColumnInfo passes to getObjectSchemaInfo, or the column
        // lookup there finds nothing.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("NoteRealmModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
        return info;
    }

    /**
     * Returns a managed copy of object in realm. An object already managed by a realm on the same
     * thread with the same path is returned unchanged, and a managed object from another thread is
     * rejected. Otherwise the cache is checked first, so one source object maps to one managed
     * copy. On a miss, all five fields are written through a native builder and a new proxy is
     * wrapped around the resulting row.
     */
    public static NoteRealmModel copyOrUpdate(Realm realm, ColumnInfo columnInfo, NoteRealmModel object, boolean update, Map<RealmObjectMarker, RealmObjectProxy> cache, Set<UpdatePolicy> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // The thread check runs before the path comparison, so a managed object from
                // another thread throws even when both realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmThreadContext threadContext = BaseRealm.localContext.get();
        // The cache is keyed by the source object. A hit returns the copy made earlier in the same
        // operation, so an object reached twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) return (NoteRealmModel) cachedRealmObject;
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        NoteRealmModel ret;
        if (cachedRealmObject2 != null) {
            ret = (NoteRealmModel) cachedRealmObject2;
        } else {
            Table table = realm.schemaHolder.getTable(NoteRealmModel.class);
            long pkColumnIndex = columnInfo.maxColumnIndexValue;
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            long tableNativePtr = table.nativePtr;
            // objKey is a native builder handle and must be released; the finally block below
            // destroys it even if row creation throws. For example, a max column index of 4 passes
            // 5 here.
            long objKey = OsObjectBuilder.nativeCreateBuilder(pkColumnIndex + 1);
            RealmContext unwrap = sharedRealm.context;
            flags.contains(UpdatePolicy.CHECK_SAME_VALUES_BEFORE_SET);
            String realmGet$id = object.realmGet$id();
            // Each field is added either as null or as its value, so a null getter result stores a
            // null cell here instead of throwing.
            if (realmGet$id == null) {
                OsObjectBuilder.nativeAddNull(objKey, columnInfo.idIndex);
            } else {
                OsObjectBuilder.nativeAddString(objKey, columnInfo.idIndex, realmGet$id);
            }
            String realmGet$chapterId = object.realmGet$chapterId();
            if (realmGet$chapterId == null) {
                OsObjectBuilder.nativeAddNull(objKey, columnInfo.chapterIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(objKey, columnInfo.chapterIdIndex, realmGet$chapterId);
            }
            String realmGet$bookId = object.realmGet$bookId();
            if (realmGet$bookId == null) {
                OsObjectBuilder.nativeAddNull(objKey, columnInfo.bookIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(objKey, columnInfo.bookIdIndex, realmGet$bookId);
            }
            // The timestamp is read as a boxed Long on this path, so a null value goes to
            // nativeAddNull.
            Long realmGet$timestamp = object.realmGet$timestamp();
            if (realmGet$timestamp == null) {
                OsObjectBuilder.nativeAddNull(objKey, columnInfo.timestampIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(objKey, columnInfo.timestampIndex, realmGet$timestamp);
            }
            String realmGet$note = object.realmGet$note();
            if (realmGet$note == null) {
                OsObjectBuilder.nativeAddNull(objKey, columnInfo.noteIndex);
            } else {
                OsObjectBuilder.nativeAddString(objKey, columnInfo.noteIndex, realmGet$note);
            }
            UncheckedRow row;
            try {
                // Creates the row from the builder's collected values. The row pointer is wrapped
                // before the builder is freed in the finally block.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, objKey,
                        false, false);
                row = new UncheckedRow(unwrap, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(objKey);
            }
            // Fills the per-thread context that initProxyState reads. The fields must be set
            // before the proxy is constructed and cleared right after it, or a later proxy on this
            // thread could pick up this row.
            threadContext = BaseRealm.localContext.get();
            RealmSchemaHolder schemaHolder = realm.schemaHolder;
            // ensureSchema runs before the schema cache is read, so the column info returned
            // matches the current schema.
            schemaHolder.ensureSchema();
            BaseColumnInfo rowObjectColumnInfo = schemaHolder.schemaCache.getColumnInfo(NoteRealmModel.class);
            List<String> excludeFields = Collections.emptyList();
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = rowObjectColumnInfo;
            // With writable false, any setter called while the proxy is under construction returns
            // without writing.
            threadContext.writable = false;
            threadContext.ignoredFields = excludeFields;
            ret = new NoteRealmModelProxy();
            threadContext.clear();
            // Records the mapping, so later references to the same source object in this operation
            // return this proxy instead of a second row.
            cache.put(object, (RealmObjectProxy) ret);
        }
        return ret;
    }

    /**
     * Writes object as a new row and returns the row index, without creating a proxy. An object
     * already managed by a realm with the same path is not copied, and its existing row index is
     * returned. Null string fields become null cells.
     */
    public static long insert(Realm realm, NoteRealmModel object, Map<RealmObjectMarker, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        } else {
            Table table = realm.schemaHolder.getTable(NoteRealmModel.class);
            long tableNativePtr = table.nativePtr;
            RealmSchemaHolder schemaHolder = realm.schemaHolder;
            schemaHolder.ensureSchema();
            NoteRealmModelProxy.ColumnInfo columnInfo = ((ColumnInfo)schemaHolder.schemaCache.getColumnInfo(NoteRealmModel.class));
            long rowIndex = OsObject.createRow(table);
            // The cache entry is added before the fields are written, mapping the source object to
            // its new row index.
            cache.put(object, rowIndex);
            String realmGet$id = (object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$chapterId = (object).realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
            }
            String realmGet$bookId = (object).realmGet$bookId();
            if (realmGet$bookId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
            }
            // The timestamp goes to nativeSetLong with no null branch, unlike the string fields.
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, (object).realmGet$timestamp(), false);
            String realmGet$note = (object).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Does the same per-object write as insert, but resolves the table and column info once for
     * the whole iterator. Objects already in the cache are skipped, so an object appearing twice
     * gets one row. Managed objects from a realm with the same path only record their existing row
     * index. Every element must be a NoteRealmModel, or the cast throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmObjectMarker> objects, Map<RealmObjectMarker, Long> cache) {
        Table table = realm.schemaHolder.getTable(NoteRealmModel.class);
        long tableNativePtr = table.nativePtr;
        RealmSchemaHolder schemaHolder = realm.schemaHolder;
        schemaHolder.ensureSchema();
        NoteRealmModelProxy.ColumnInfo columnInfo = ((ColumnInfo)schemaHolder.schemaCache.getColumnInfo(NoteRealmModel.class));

        while (objects.hasNext()) {
            NoteRealmModel object = (NoteRealmModel) objects.next();
            if (!cache.containsKey(object)) {
              // Same test as in insert: the object is managed and its realm has this realm's path,
              // so no new row is created.
              if (object instanceof RealmObjectProxy
                   && ((RealmObjectProxy) object).getProxyState().realm != null
                   && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                  cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getIndex());
                  continue;
              }
              long rowIndex = OsObject.createRow(table);
              cache.put(object, rowIndex);
              String realmGet$id = (object).realmGet$id();
              if (realmGet$id != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
              } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
              }
              String realmGet$chapterId = (object).realmGet$chapterId();
              if (realmGet$chapterId != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
              } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
              }
              String realmGet$bookId = (object).realmGet$bookId();
              if (realmGet$bookId != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, realmGet$bookId, false);
              } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
              }
              // As in insert, the timestamp is written without a null check.
              Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, (object).realmGet$timestamp(), false);
              String realmGet$note = (object).realmGet$note();
              if (realmGet$note != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
              } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
              }

            }
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void initProxyState() {
        if (this.proxyState != null) {
            return;
        } else {
            BaseRealm.RealmThreadContext context = BaseRealm.localContext.get();
            this.columnInfo = ((ColumnInfo)context.columnInfo);
            ProxyState<NoteRealmModel> state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = context.realm;
            state.row = context.row;
            state.writing = context.writable;
            state.excludeFields = context.ignoredFields;
        }
    }

    public ColumnInfo columnInfo;
    public ProxyState<NoteRealmModel> proxyState;

    /**
     * Clearing underConstruction switches the setters from their construction branch to the normal
     * path, which checks validity and writes to the row.
     */
    public NoteRealmModelProxy() {
        initProxyState();
        this.proxyState.underConstruction = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if ((obj != null) && (NoteRealmModelProxy.class == obj.getClass())) {
          NoteRealmModelProxy that = (NoteRealmModelProxy)obj;
          String path = this.proxyState.realm.configuration.path;
          String otherPath = that.proxyState.realm.configuration.path;
          if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
          String tableName = this.proxyState.row.getTable().getName();
          String otherTableName = that.proxyState.row.getTable().getName();
          if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
              return false;
          } else {
              return this.proxyState.row.getIndex() == that.proxyState.row.getIndex();
          }
        } else {
          return false;
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half. For
        // example, index 5 has zero high bits and contributes 5.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String realmGet$bookId() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(columnInfo.bookIdIndex);
    }

    @Override
    public String realmGet$chapterId() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(columnInfo.chapterIdIndex);
    }

    @Override
    public String realmGet$id() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String realmGet$note() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(columnInfo.noteIndex);
    }

    @Override
    public long realmGet$timestamp() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$bookId(String value) {
      if (this.proxyState.underConstruction) {
          // while the object is being built, values are written as defaults only when allowed
          if (!this.proxyState.writing) {
              return;
          }
          final RealmRow row = this.proxyState.row;
          if (value == null) {
              throw new IllegalArgumentException("Trying to set non-nullable field 'bookId' to null.");
          }
          row.getTable().setString(columnInfo.bookIdIndex, row.getIndex(), value, true);
          return;
      }
      this.proxyState.realm.checkIfValid();
      if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'bookId' to null.");
      }
      this.proxyState.row.setString(columnInfo.bookIdIndex, value);
    }

    @Override
    public void realmSet$chapterId(String value) {
      if (this.proxyState.underConstruction) {
          if (!this.proxyState.writing) {
              return;
          }
          final RealmRow row = this.proxyState.row;
          if (value == null) {
              throw new IllegalArgumentException("Trying to set non-nullable field 'chapterId' to null.");
          }
          row.getTable().setString(columnInfo.chapterIdIndex, row.getIndex(), value, true);
          return;
      }
      this.proxyState.realm.checkIfValid();
      if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'chapterId' to null.");
      }
      this.proxyState.row.setString(columnInfo.chapterIdIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
      if (this.proxyState.underConstruction) {
          if (!this.proxyState.writing) {
              return;
          }
          final RealmRow row = this.proxyState.row;
          if (value == null) {
              throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
          }
          row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
          return;
      }
      this.proxyState.realm.checkIfValid();
      if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      this.proxyState.row.setString(columnInfo.idIndex, value);
    }

    @Override
    public void realmSet$note(String value) {
      if (this.proxyState.underConstruction) {
          if (!this.proxyState.writing) {
              return;
          }
          final RealmRow row = this.proxyState.row;
          if (value == null) {
              row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
              return;
          }
          row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
          return;
      }
      this.proxyState.realm.checkIfValid();
      if (value == null) {
          this.proxyState.row.setNull(columnInfo.noteIndex);
          return;
      }
      this.proxyState.row.setString(columnInfo.noteIndex, value);
    }

    @Override
    public void realmSet$timestamp(long value) {
      if (this.proxyState.underConstruction) {
          if (!this.proxyState.writing) {
              return;
          }
          final RealmRow row = this.proxyState.row;
          row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
          return;
      }
      this.proxyState.realm.checkIfValid();
      this.proxyState.row.setLong(columnInfo.timestampIndex, value);
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NoteRealmModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterId:");
        stringBuilder.append(realmGet$chapterId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookId:");
        stringBuilder.append(realmGet$bookId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        // A null note is printed as the text null.
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


}
