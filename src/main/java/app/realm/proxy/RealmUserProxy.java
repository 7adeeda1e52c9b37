/*
 * Maps RealmUser's four string fields onto a native table row in which id is the key. As in
 * AuthorRealmProxy, the getters and setters go through proxyState and columnInfo, which b() fills
 * once from the thread-local context in c1.b.a.u. Unlike the other fields, id cannot be changed
 * through its setter. insert() finds an existing row by id or creates one, overwrites the other
 * three columns from a plain object, and records the row index in the caller's cache. Equality and
 * hashing use the row's location, not the field values.
 */
package app.realm.proxy;

import app.realm.proxy.f0;
import app.realm.proxy.h0;
import app.realm.proxy.x;
import app.realm.proxy.y;

import com.minolix.app.data.model.local.RealmUser;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.Map;

/**
 * - 로컬 스토리지 저장용 realm User 모델
 */
@SuppressWarnings("all")
public class RealmUserProxy extends RealmUser
    implements c1.b.k2.n, RealmUserProxyInterface {

  /**
   * Four column indexes of the RealmUser table, resolved by name from the schema; super(4, true)
   * pairs with the four lookups.
   */
  public static final class RealmUserColumnInfo extends c1.b.k2.c {
    public long idIndex;
    public long emailIndex;
    public long firstNameIndex;
    public long lastNameIndex;
    public long maxColumnIndexValue;

    public RealmUserColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUser");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.emailIndex = a("email", "email", objectSchemaInfo);
      this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
      this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    /**
     * Copies every index from src into dst; both must be RealmUserColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(c1.b.k2.c src, c1.b.k2.c dst) {
      final RealmUserColumnInfo srcInfo = (RealmUserColumnInfo) src;
      final RealmUserColumnInfo dstInfo = (RealmUserColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.emailIndex = srcInfo.emailIndex;
      dstInfo.firstNameIndex = srcInfo.firstNameIndex;
      dstInfo.lastNameIndex = srcInfo.lastNameIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * columnInfo and proxyState are both set by b() and stay null until it runs.
   */
  public RealmUserColumnInfo columnInfo;
  public x<RealmUser> proxyState;

  public RealmUserProxy() {
    proxyState.b();
  }

  /**
   * Each getter calls proxyState.d.a() first and then reads its column from the row in
   * proxyState.c by the index in columnInfo.
   */
  @Override
  public String realmGet$id() {
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.idIndex);
  }

  /**
   * The id is fixed once the row exists. With proxyState.b set, the value is ignored. Otherwise
   * d.a() runs and a RealmException is thrown for any value, including null and the current id.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      // We do not support Primary Key being changed so just return
      return;
    }
    proxyState.d.a();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$email() {
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.emailIndex);
  }

  /**
   * Follows the same pattern as AuthorRealmProxy's setters: with proxyState.b set and e clear the
   * value is dropped, and with e set it goes to the table through r(...). Otherwise it goes
   * through the row setter, and null throws on every writing path.
   */
  @Override
  public void realmSet$email(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        // default value of the field is used
        return;
      }
      final c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
      }
      row.getTable().r(columnInfo.emailIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.d.a();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
    }
    proxyState.c.setString(columnInfo.emailIndex, value);
  }

  @Override
  public String realmGet$firstName() {
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.firstNameIndex);
  }

  /**
   * Same paths as realmSet$email, applied to firstName.
   */
  @Override
  public void realmSet$firstName(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        // default value of the field is used
        return;
      }
      final c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
      }
      row.getTable().r(columnInfo.firstNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.d.a();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
    }
    proxyState.c.setString(columnInfo.firstNameIndex, value);
  }

  @Override
  public String realmGet$lastName() {
    proxyState.d.a();
    return proxyState.c.getString(columnInfo.lastNameIndex);
  }

  /**
   * Same paths as realmSet$email, applied to lastName.
   */
  @Override
  public void realmSet$lastName(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        // default value of the field is used
        return;
      }
      final c1.b.k2.p row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
      }
      row.getTable().r(columnInfo.lastNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.d.a();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
    }
    proxyState.c.setString(columnInfo.lastNameIndex, value);
  }

  /**
   * insert() reads a() on other proxies to spot objects already stored in the target realm.
   */
  @Override
  public x<?> a() {
    return proxyState;
  }

  @Override
  public void b() {
    // A non-null proxyState means the context was already copied, so this body runs once per
    // instance.
    if (this.proxyState != null) {
      return;
    }
    // The context's a, b, c, d and e fields must hold this row's values before this runs.
    final c1.b.a.c context = (c1.b.a.c) c1.b.a.u.get();
    this.columnInfo = (RealmUserColumnInfo) context.c;
    this.proxyState = new x<RealmUser>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Native schema of the RealmUser table: four string columns, "id" being the primary key
  static {
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(type, true), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.a(type, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("firstName", Property.a(type, true), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("lastName", Property.a(type, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmUser", null);
    OsObjectSchemaInfo.nativeAddProperties(info.n, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Stores object in the RealmUser table keyed by id and returns its row index. A proxy already
   * stored in this realm returns its current index without any write.
   */
  public static long insert(y realm, RealmUser object,
      Map<f0, Long> cache) {
    if (object instanceof c1.b.k2.n && ((c1.b.k2.n) object).a().d != null && ((c1.b.k2.n) object).a().d.o.c_3.equals(realm.o.c_3)) {
      return ((c1.b.k2.n) object).a().c.getIndex();
    }
    Table table = realm.v.f(RealmUser.class);
    long tableNativePtr = table.n;
    realm.v.a();
    RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.v.f.a(RealmUser.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;
    long rowIndex = -1;
    String primaryKeyValue = object.realmGet$id();
    // The lookup runs only for a non-null id. With a null id, rowIndex stays -1 and a row is
    // created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // An existing row with the same primary key is reused
    if (rowIndex == -1) {
      // For example, if id u1 is already at row 4, the lookup returns 4 and no row is added; a new
      // id gets a fresh row with its key set at creation.
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // The id column is not written again below. Only email, firstName and lastName are
    // overwritten, with nulls becoming null cells, so an existing row takes all its other values
    // from object.
    cache.put(object, rowIndex);
    String realmGet$email = object.realmGet$email();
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

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Uses the same format as AuthorRealmProxy, for example RealmUser =
    // proxy[{id:u1},{email:e},{firstName:A},{lastName:B}].
    if (!h0.c(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmUser = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    stringBuilder.append(realmGet$firstName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Uses the same formula as AuthorRealmProxy.hashCode: start at 17 and fold in the c_3 string
   * hash, the table name hash and the xor-folded row index, multiplying by 31 each step.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.d.o.c_3;
    String tableName = proxyState.c.getTable().i();
    long index = proxyState.c.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  /**
   * Two objects are equal only if both are exactly RealmUserProxy with the same c_3 string, table
   * name and row index; email and the names are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (RealmUserProxy.class != o.getClass()) return false;
    RealmUserProxy aRealmUser = (RealmUserProxy)o;

    String path = proxyState.d.o.c_3;
    String otherPath = aRealmUser.proxyState.d.o.c_3;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.getTable().i();
    String otherTableName = aRealmUser.proxyState.c.getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.getIndex() != aRealmUser.proxyState.c.getIndex()) return false;

    return true;
  }

}
