// Stands in for Realm's io.realm.RealmMigration (no native library can load under Robolectric): run when a store is
// opened with a higher schema version than it has.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
