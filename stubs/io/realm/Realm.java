// Stands in for Realm's io.realm.Realm (no native library can load under Robolectric): an instance is a handle on the
// in-memory store its configuration names. Only the members the app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is a handle on the Store opened for its configuration; writes must run inside a
 * store transaction, and copyFromRealm detaches objects while holding the store's lock.
 */
public class Realm implements Closeable {

    private static File defaultDirectory;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Only the directory is recorded; unlike Realm, whose init also sets a default configuration,
     * getDefaultInstance here throws until setDefaultConfiguration has been called.
     */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        defaultDirectory = context.getFilesDir();
    }

    /** Where stores live unless a configuration says otherwise: the app's files directory, as Realm.init found it. */
    static synchronized File getDefaultDirectory() {
        return defaultDirectory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        return new Realm(Store.open(configuration));
    }

    /** Closing inside a write transaction cancels it. */
    @Override
    public void close() {
        if (closed) return;
        if (store.inTransaction()) store.cancel();
        closed = true;
    }

    /**
     * Only closing is checked; Realm also throws IllegalStateException when an instance is used
     * from a thread other than the one that opened it.
     */
    private void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Runs the transaction and commits it; if it throws, nothing it wrote stays and the exception is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkIfValid();
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.inTransaction()) store.cancel();
            throw e;
        }
        store.commit();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    // --- writes (inside a transaction) ---

    public void insert(RealmModel object) {
        save(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        save(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        store.checkInTransaction();
        Map<Object, Object> saved = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNull(object);
            store.save(object, true, saved);
        }
    }

    /** Stores the object (upserting by primary key, with its links and lists) and returns the managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) save(object, true);
    }

    private Object save(RealmModel object, boolean update) {
        checkIfValid();
        store.checkInTransaction();
        checkNotNull(object);
        return store.save(object, update, new IdentityHashMap<>());
    }

    private static void checkNotNull(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    // --- detached copies ---

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkManaged(realmObject);
        store.lock.lock();
        try {
            return (E) store.detach(realmObject, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) return new ArrayList<>(0);
        store.lock.lock();
        try {
            Map<Object, Object> copies = new IdentityHashMap<>();
            List<E> out = new ArrayList<>();
            for (E object : realmObjects) {
                checkManaged(object);
                out.add((E) store.detach(object, copies));
            }
            return out;
        } finally {
            store.lock.unlock();
        }
    }

    private void checkManaged(Object object) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
