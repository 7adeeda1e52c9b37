package app.realm.proxy;

/**
 * Marker interface for objects that can be stored in a Realm.
 */
public interface RealmModel {
}
