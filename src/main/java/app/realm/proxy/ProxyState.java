package app.realm.proxy;

import app.realm.internal.ObserverList;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.RealmRow;
import io.realm.internal.OsObject;

import java.util.List;

/**
 * This class will hold the necessary information to make the proxy objects work.
 * <p>
 * 对象代理状态 持有当前对象所属的 realm 和 row 信息。
 *
 * @param <E> the type of the model.
 */
public final class ProxyState<E extends RealmModel> {
    /**
     * Shared instance. ObjectChangeListener has no fields, so one instance serves every
     * ProxyState.
     */
    public static ObjectChangeListener DEFAULT_LISTENER = new ObjectChangeListener();

    public E model; // 当前对象代理 对应的 管理对象
    public boolean valid = true; // 构造完成前为 true，由 invalidate() 置为 false
    public BaseRealm realm; // 当前对象代理 对应的 管理对象 对应的 Realm
    public RealmRow row; // 当前对象代理 对应的 管理对象 对应的 行
    public boolean writable; // 构造期间 setter 是否写入
    // 构造期间排除的字段
    public List<String> ignoredFields;
    // 对象变更监听列表
    public ObserverList<OsObject.b> observers = new ObserverList<>();
    
    /**
     * Init the object context of current object.
     *
     * @param ownObject The current object.
     */
    public ProxyState(E ownObject) {
        this.model = ownObject;
    }

    /**
     * A method to validate that a RealmModel belongs to the same Realm as this object.
     *
     * @param model The RealmModel to check
     */
    public void checkBelongsToRealm(RealmModel model) {
        if (!RealmObjectValidity.isValid(model) || !(model instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        BaseRealm otherRealm = ((RealmObjectProxy) model).getProxyState().realm;
        // Compared by instance, not by path, so a second Realm instance on the same file counts as
        // a different Realm.
        if (otherRealm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * 结束构造：清除 valid 标记与 ignoredFields
     */
    public void invalidate() {
        // Called from the proxy constructors. After this, setters take the post-construction path.
        valid = false;
        ignoredFields = null;
    }
    
    /**
     * 默认的对象变更通知监听器
     */
    public static class ObjectChangeListener implements ObserverList.ObserverListener {
        @Override
        public void onChange(ObserverList.ObserverPair observerPair, Object arg) {
            // notifyChange always receives null as its second argument.
            final ObserverList.ObserverPair pair = (OsObject.b) observerPair;
            final RealmModel realmModel = (RealmModel) arg;
            ((ObjectNotifier) pair.observer).notifyChange(realmModel, null);
        }
    }


}
