// Stands in for Realm's io.realm.DynamicRealm (no native library can load under Robolectric): what a migration gets,
// the schema of the in-memory store. Only the members the app calls.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(Store store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
