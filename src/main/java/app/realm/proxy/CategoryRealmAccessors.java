package app.realm.proxy;

/**
 * this Interface hold all the fields name and their getter, setter methods.
 * It will be implemented by the RealmProxy generated class.
 */
public interface CategoryRealmAccessors {
    /**
     * Implemented by CategoryRealmProxy, whose realmSet$category rejects null and realmSet$id
     * throws after construction.
     */
    public java.lang.String realmGet$category();

    public void realmSet$category(java.lang.String value);

    public java.lang.String realmGet$iconUrl();

    public void realmSet$iconUrl(java.lang.String value);

    public java.lang.String realmGet$id();

    public void realmSet$id(java.lang.String value);
}
