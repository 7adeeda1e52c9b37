/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.realm.proxy;

public interface RealmModelMarker {}
