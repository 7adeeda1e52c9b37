/*
 * Declares realmGet$/realmSet$ pairs for a string url and a long duration.
 */
package app.realm.proxy;

public interface SampleRealmDataInterface {
    String realmGet$url();
    void realmSet$url(String _url);

    long realmGet$duration();
    void realmSet$duration(long value);
}
