/*
 * Declares one lookup that returns an implementation of a given API interface class.
 */
package app.network

public interface ApiServiceLocator {

    public fun <Api> create(apiClazz: Class<Api>): Api

}
