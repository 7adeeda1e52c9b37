// Stands in for Realm's io.realm.RealmModel (no native library can load under Robolectric): marks a model class.
package io.realm;

public interface RealmModel {
}
