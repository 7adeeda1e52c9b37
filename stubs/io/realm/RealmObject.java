// Stands in for Realm's io.realm.RealmObject (no native library can load under Robolectric): a model base class that can
// delete itself from the in-memory store that manages it. Only the members the app calls.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** Deletes a managed object (inside its store's write transaction), with every stored link to it. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Store store = Store.of(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.checkInTransaction();
        store.delete(Collections.singletonList(object));
    }
}
