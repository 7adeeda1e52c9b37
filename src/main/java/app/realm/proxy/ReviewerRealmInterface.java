/*
 * Declares matching realmGet$/realmSet$ pairs for a reviewer's int id and its email, firstName and
 * lastName strings.
 */
package app.realm.proxy;

public interface ReviewerRealmInterface {

    int realmGet$id();

    String realmGet$email();

    String realmGet$firstName();

    String realmGet$lastName();

    void realmSet$id(int value);

    void realmSet$email(String value);

    void realmSet$firstName(String value);

    void realmSet$lastName(String value);
}
