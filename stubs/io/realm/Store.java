// Stands in for Realm's native object store (no native library can load under Robolectric): the in-memory store
// behind the io.realm stand-in. Rows are plain model objects; a managed object is the stored instance itself.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class Store {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** One table a model class: rows in insertion order, and by primary key where the class has one. */
    static final class Table {
        final Class<?> type;
        final Field primaryKey;
        List<Object> rows = new ArrayList<>();
        Map<Object, Object> byKey = new LinkedHashMap<>();

        Table(Class<?> type) {
            this.type = type;
            Field pk = null;
            for (Field f : fields(type)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) pk = f;
            }
            this.primaryKey = pk;
        }

        void add(Object row) {
            rows.add(row);
            if (primaryKey != null) byKey.put(read(primaryKey, row), row);
        }

        void remove(Object row) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == row) {
                    rows.remove(i);
                    break;
                }
            }
            if (primaryKey != null) byKey.remove(read(primaryKey, row));
        }
    }

    final ReentrantLock lock = new ReentrantLock();
    final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Map<Object, Table> owner = new IdentityHashMap<>();
    long schemaVersion;
    private Thread writer;
    // Undo journal of the open write transaction: tables and objects as they were before their first change.
    private Map<Table, Object[]> savedTables;
    private Map<Object, Object[]> savedObjects;

    private Store(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** The store at a configuration's path; a new one starts at the configuration's schema version, so it needs no migration. */
    static Store open(RealmConfiguration config) {
        Store store;
        synchronized (STORES) {
            store = STORES.get(config.getPath());
            if (store == null) {
                store = new Store(config.getSchemaVersion());
                STORES.put(config.getPath(), store);
            }
        }
        store.lock.lock();
        try {
            // A configuration whose schema version is below the store's opens it unchanged and
            // keeps the higher stored version, unlike Realm, which throws an
            // IllegalArgumentException when the provided schema version is less than the last set
            // one.
            if (store.schemaVersion < config.getSchemaVersion()) {
                if (config.getMigration() != null) {
                    config.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, config.getSchemaVersion());
                }
                store.schemaVersion = config.getSchemaVersion();
            }
        } finally {
            store.lock.unlock();
        }
        return store;
    }

    /** The store that manages this object, or null for an unmanaged one. */
    static Store of(Object object) {
        List<Store> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (Store store : stores) {
            if (store.isManaged(object)) return store;
        }
        return null;
    }

    boolean isManaged(Object object) {
        lock.lock();
        try {
            return owner.containsKey(object);
        } finally {
            lock.unlock();
        }
    }

    // --- transactions ---

    void begin() {
        if (lock.isHeldByCurrentThread() && writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        writer = Thread.currentThread();
        savedTables = new IdentityHashMap<>();
        savedObjects = new IdentityHashMap<>();
    }

    boolean inTransaction() {
        return writer == Thread.currentThread() && lock.isHeldByCurrentThread();
    }

    void commit() {
        checkInTransaction();
        end();
    }

    /** Puts back every table and object the transaction changed. */
    void cancel() {
        checkInTransaction();
        for (Map.Entry<Object, Object[]> e : savedObjects.entrySet()) {
            List<Field> fs = fields(e.getKey().getClass());
            for (int i = 0; i < fs.size(); i++) write(fs.get(i), e.getKey(), e.getValue()[i]);
        }
        for (Map.Entry<Table, Object[]> e : savedTables.entrySet()) {
            Table t = e.getKey();
            for (Object row : t.rows) owner.remove(row);
            t.rows = (List<Object>) e.getValue()[0];
            t.byKey = (Map<Object, Object>) e.getValue()[1];
            for (Object row : t.rows) owner.put(row, t);
        }
        end();
    }

    private void end() {
        savedTables = null;
        savedObjects = null;
        writer = null;
        lock.unlock();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void touch(Table t) {
        if (!savedTables.containsKey(t)) {
            savedTables.put(t, new Object[]{new ArrayList<>(t.rows), new LinkedHashMap<>(t.byKey)});
        }
    }

    private void touch(Object row) {
        if (!savedObjects.containsKey(row)) {
            List<Field> fs = fields(row.getClass());
            Object[] values = new Object[fs.size()];
            for (int i = 0; i < values.length; i++) values[i] = read(fs.get(i), row);
            savedObjects.put(row, values);
        }
    }

    // --- reads ---

    Table table(Class<?> type) {
        Table t = tables.get(type);
        if (t == null) {
            t = new Table(type);
            tables.put(type, t);
        }
        return t;
    }

    /** The stored rows of a class that satisfy the condition, in table order. */
    List<Object> select(Class<?> type, RealmQuery.Condition condition) {
        lock.lock();
        try {
            List<Object> out = new ArrayList<>();
            for (Object row : table(type).rows) {
                if (condition.matches(row)) out.add(row);
            }
            return out;
        } finally {
            lock.unlock();
        }
    }

    /** A detached deep copy: links and lists are copied too, shared objects once. */
    Object detach(Object managed, Map<Object, Object> copies) {
        if (managed == null) return null;
        Object copy = copies.get(managed);
        if (copy != null) return copy;
        copy = newInstance(managed.getClass());
        copies.put(managed, copy);
        for (Field f : fields(managed.getClass())) {
            Object v = read(f, managed);
            if (v instanceof RealmModel) {
                v = detach(v, copies);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.add(e instanceof RealmModel ? detach(e, copies) : e);
                v = list;
            }
            write(f, copy, v);
        }
        return copy;
    }

    // --- writes ---

    /**
     * Stores an unmanaged object and, first, the objects it links to and lists. A class with a primary key is updated in
     * place when the key is stored already (or fails, when update is false); a class without one gets a new row.
     */
    Object save(Object object, boolean update, Map<Object, Object> saved) {
        if (object == null) return null;
        if (owner.containsKey(object)) return object;
        Object managed = saved.get(object);
        if (managed != null) return managed;
        Table t = table(object.getClass());
        Object existing = t.primaryKey == null ? null : t.byKey.get(read(t.primaryKey, object));
        if (existing != null) {
            if (!update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: "
                        + read(t.primaryKey, object) + " in " + t.type.getSimpleName());
            }
            touch(existing);
            managed = existing;
        } else {
            managed = newInstance(object.getClass());
        }
        saved.put(object, managed);
        for (Field f : fields(object.getClass())) {
            Object v = read(f, object);
            if (v instanceof RealmModel) {
                v = save(v, update, saved);
            } else if (v instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v) list.add(e instanceof RealmModel ? save(e, update, saved) : e);
                v = list;
            }
            write(f, managed, v);
        }
        if (existing == null) {
            touch(t);
            t.add(managed);
            owner.put(managed, t);
        }
        return managed;
    }

    /** Removes managed objects, and every stored link to them and list entry of them. */
    void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            Table t = owner.remove(o);
            if (t == null) throw new IllegalStateException("Object is not managed by this Realm or was deleted already.");
            touch(t);
            t.remove(o);
            gone.add(o);
        }
        for (Table t : tables.values()) {
            for (Object row : t.rows) {
                for (Field f : fields(t.type)) {
                    Object v = read(f, row);
                    if (v != null && gone.contains(v)) {
                        touch(row);
                        write(f, row, null);
                    } else if (v instanceof RealmList && containsAny((RealmList<?>) v, gone)) {
                        RealmList<Object> kept = new RealmList<>();
                        for (Object e : (RealmList<?>) v) if (!gone.contains(e)) kept.add(e);
                        touch(row);
                        write(f, row, kept);
                    }
                }
            }
        }
    }

    private static boolean containsAny(List<?> list, Set<Object> set) {
        for (Object e : list) if (e != null && set.contains(e)) return true;
        return false;
    }

    // --- reflection ---

    /** The persisted fields of a model class: every non-static, non-transient field of it and its superclasses. */
    static List<Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            List<Field> fs = FIELDS.get(type);
            if (fs == null) {
                fs = new ArrayList<>();
                for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                        f.setAccessible(true);
                        fs.add(f);
                    }
                }
                FIELDS.put(type, fs);
            }
            return fs;
        }
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Model class " + type.getName() + " needs a constructor without arguments.", e);
        }
    }
}
