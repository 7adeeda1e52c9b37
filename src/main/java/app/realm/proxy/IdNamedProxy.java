/*
 * Declares string getter and setter pairs for an object's id and name fields.
 */
package app.realm.proxy;

/**
 * 具有id和name属性的数据对象的读取/保存属性接口。
 */
public interface IdNamedProxy {
    String realmGet$id();

    String realmGet$name();

    void realmSet$id(String id);

    void realmSet$name(String name);
}
