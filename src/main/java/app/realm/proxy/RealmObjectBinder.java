/*
 * Declares one callback, bind, taking a T object and a u value.
 */
package app.realm.proxy;

import app.realm.proxy.u;

public interface RealmObjectBinder<T> {
    void bind(T realmObject, u flags);
}
