// Stands in for Realm's io.realm.RealmList (no native library can load under Robolectric): a plain list; the store keeps
// its own copy of a saved object's lists.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
