/*
 * Presents a native OsResults as a read-only java.util.List. Reads go through the native results
 * handle, and each row is turned into an element by realm.m with the stored item type. get and
 * both inner iterators share that conversion, so every access path builds elements the same way.
 * Every add, remove, set, clear and retain method throws UnsupportedOperationException, and
 * deleteAllIfNotEmpty is the only method here that removes rows. The class is abstract, so the
 * OrderedRealmCollection methods not defined here are left to subclasses.
 */
package app.realm.proxy;

import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class RealmResultsList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {


    /**
     * Forward iterator over results; c turns each row the base iterator reaches into an element
     * through the same realm.m call that get uses.
     */
    public class RealmResultsIterator extends OsResults.a<E> {
        public RealmResultsIterator() {
            super(results);
        }

        @Override
        public E c(UncheckedRow row) {
            return realm.m(itemType, className, row);
        }
    }

    /**
     * List iterator whose start position is passed to the base unchanged; listIterator() is this
     * with a start of 0.
     */
    public class RealmResultsListIterator extends OsResults.b<E> {
        public RealmResultsListIterator(int start) {
            super(results, start);
        }

        @Override
        public E c(UncheckedRow row) {
            return realm.m(itemType, className, row);
        }
    }

    /**
     * The Realm instance this list point to.
     */
    public final c1.b.a realm;
    public final String className; // Always null here
    public final Class<E> itemType; // Type of elements contained in the list.
    /**
     * Native results this list reads from; its n handle is given to the static native calls, and
     * its r flag gates size and contains.
     */
    public final OsResults results;

    /**
     * Creates a Realm list based on a Realm and a existing native Results.
     *
     * @param realm   the current Realm instance.
     * @param results the native Results backing this list.
     * @param itemType the class of the objects contained in the list.
     */
    public RealmResultsList(c1.b.a realm, OsResults results, Class<E> itemType) {
        this.realm = realm;
        this.results = results;
        this.itemType = itemType;
        // Because className is fixed to null, every element is built from itemType alone in the
        // realm.m calls.
        this.className = null;
    }

    /**
     * This and every other mutator below throws UnsupportedOperationException, so the List API can
     * only read.
     */
    @Override
    @Deprecated
    public boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public void add(int index, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Deletes all results from the Realm.
     *
     * @return {@code false} if there was nothing to delete.
     */
    public boolean deleteAllIfNotEmpty() {
        // realm.a() runs before any native access, as it does in contains, get and size.
        realm.a();

        // An empty result returns false without calling nativeClear; rows are cleared only when
        // size() reports at least one.
        if (size() > 0) {
            OsResults.nativeClear(results.n);
            return true;
        }
        return false;
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean contains(Object object) {
        realm.a();
        // When results.r is false the answer is false without iterating, which matches size
        // reporting 0 in that state.
        if (!results.r) {
            return false;
        }
        // A proxy whose a().c is c1.b.k2.g.INSTANCE gets false before the scan starts.
        if (object instanceof c1.b.k2.n && ((c1.b.k2.n) object).a().c == c1.b.k2.g.INSTANCE) {
            return false;
        }
        // This method is specified by Collection.contains to get item with Object type.
        final Iterator<E> iterator = new RealmResultsIterator();
        // Linear scan using each element's equals, so the cost grows with size. For
        // SampleRealmDataProxy elements, equality compares file path, table name and row index.
        while (iterator.hasNext()) {
            if (iterator.next().equals(object)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public E get(int location) {
        realm.a();
        // location is passed straight to nativeGetRow. The native row is wrapped by results.q.l
        // and then handed to realm.m together with itemType and the null className.
        return realm.m(itemType, className, results.q.l(OsResults.nativeGetRow(results.n, location)));
    }

    @Override
    public Iterator<E> iterator() {
        return new RealmResultsIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new RealmResultsListIterator(0);
    }

    @Override
    @Deprecated
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public int size() {
        realm.a();
        if (!results.r) {
            return 0;
        }
        // The native count is a long and is clamped to fit List.size. For example, 3,000,000,000
        // rows report 2,147,483,647.
        long size = results.b();
        return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new RealmResultsListIterator(location);
    }
}
