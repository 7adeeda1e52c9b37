// Stand-in for androidx.room:room-rxjava2 (not served here): the one call Room's generated DAO code makes for
// RxJava 2 Single queries. Completable DAO methods are generated on io.reactivex.Completable alone.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /**
     * Runs the query when subscribed; a query that finds no row throws EmptyResultSetException from the callable,
     * which reaches the subscriber as onError.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
