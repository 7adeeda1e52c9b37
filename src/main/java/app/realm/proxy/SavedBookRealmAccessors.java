package app.realm.proxy;

/**
 * this Interface hold all the fields name and their getter, setter methods.
 * It will be implemented by the RealmProxy generated class.
 */
public interface SavedBookRealmAccessors {
    /**
     * Implemented by SavedBookRealmProxy, whose realmSet$bookId throws after construction.
     */
    public java.lang.String realmGet$bookId();

    public void realmSet$bookId(java.lang.String value);
}
