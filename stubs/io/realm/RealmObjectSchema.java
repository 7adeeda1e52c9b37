// Stands in for Realm's io.realm.RealmObjectSchema (no native library can load under Robolectric): the fields of one
// stored class, as its model declares them plus those a migration adds. Only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class RealmObjectSchema {

    private final Set<String> fields = new HashSet<>();

    RealmObjectSchema(Class<?> type) {
        for (Field f : Store.fields(type)) fields.add(f.getName());
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!fields.add(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        return this;
    }

    /** The in-memory store keeps whatever value the model's field holds, so only the field's presence is checked. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (!fields.contains(fieldName)) throw new IllegalArgumentException("Field name doesn't exist: " + fieldName);
        return this;
    }
}
