/*
 * Declares get and set accessors for string properties code, id and name.
 */
package app.realm.proxy;

public interface CodeIdNameRealmInterface {
    public String realmGet$code();
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$code(String value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
}
