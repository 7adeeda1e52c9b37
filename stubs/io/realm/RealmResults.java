// Stands in for Realm's io.realm.RealmResults (no native library can load under Robolectric): the managed rows a query
// found, in store order. Only the members the app calls.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every row found from the store (inside a transaction); true if there was any. */
    public boolean deleteAllFromRealm() {
        realm.store.checkInTransaction();
        if (rows.isEmpty()) return false;
        realm.store.delete(rows);
        rows.clear();
        return true;
    }
}
