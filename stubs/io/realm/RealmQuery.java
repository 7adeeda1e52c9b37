// Stands in for Realm's io.realm.RealmQuery (no native library can load under Robolectric): conditions on the model's
// fields, read by reflection, over the rows of the in-memory store. Only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    /** One condition on a stored row. */
    interface Condition {
        boolean matches(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, new Object[]{value});
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, new Object[]{value});
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null) throw new IllegalArgumentException("Non-null 'values' required.");
        return add(fieldName, values.clone());
    }

    private RealmQuery<E> add(String fieldName, Object[] values) {
        Field field = Store.field(clazz, fieldName);
        conditions.add(row -> {
            Object v = Store.read(field, row);
            for (Object value : values) {
                if (v == null ? value == null : v.equals(value)) return true;
            }
            return false;
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<Object> rows = realm.store.select(clazz, row -> {
            for (Condition c : conditions) if (!c.matches(row)) return false;
            return true;
        });
        return new RealmResults<>(realm, (List<E>) (List<?>) rows);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
