// Stands in for Realm's io.realm.RealmSchema (no native library can load under Robolectric): the classes of the
// in-memory store, by simple name. Only the members the app calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final Store store;
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(Store store) {
        this.store = store;
    }

    /** The schema of the stored class with this name, or null if the store holds no such class. */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = schemas.get(className);
        if (schema == null) {
            for (Class<?> type : store.tables.keySet()) {
                if (type.getSimpleName().equals(className)) {
                    schema = new RealmObjectSchema(type);
                    schemas.put(className, schema);
                }
            }
        }
        return schema;
    }
}
