// Stand-in for androidx.room:room-rxjava2 (not served here): what Room's generated code throws when a Single
// query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
