/*
 * A single-method callback that receives one value of type T.
 */
package app.realm.proxy;

public interface ValueConsumer<T> {
    void accept(T value);
}
