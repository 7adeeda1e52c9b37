// Stands in for Realm's io.realm.RealmObjectSchema (no native library can load under Robolectric): the fields of one
// stored class, as its model declares them plus those a migration adds. Only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final Map<String, Class<?>> fields = new HashMap<>();
    private final Map<String, Boolean> nullable = new HashMap<>();

    RealmObjectSchema(Class<?> type) {
        for (Field f : Store.fields(type)) {
            fields.put(f.getName(), f.getType());
            nullable.put(f.getName(), !f.getType().isPrimitive());
        }
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    /** Adds a field; a primitive type makes it required, as in Realm. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        fields.put(fieldName, fieldType);
        nullable.put(fieldName, !fieldType.isPrimitive());
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (!fields.containsKey(fieldName)) throw new IllegalArgumentException("Field name doesn't exist: " + fieldName);
        this.nullable.put(fieldName, nullable);
        return this;
    }
}
