// Stands in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException (no native library can load under
// Robolectric): thrown when insert meets a primary key that is stored already.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
