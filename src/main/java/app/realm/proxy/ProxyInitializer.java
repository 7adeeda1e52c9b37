/*
 * Bridges the shared realm's initialization callback to a RealmReadyCallback: on each init it
 * wraps the native realm in a new Realm and hands it to the callback.
 */
package app.realm.proxy;

import io.realm.internal.OsSharedRealm;

public class ProxyInitializer implements OsSharedRealm.InitializationCallback {
    public final BaseRealm baseRealm;
    public final Realm.RealmReadyCallback callback;


    public ProxyInitializer(BaseRealm baseRealm, Realm.RealmReadyCallback callback) {
        this.baseRealm = baseRealm;
        this.callback = callback;
    }

    @Override
    public void onInit(OsSharedRealm sharedRealm) {
        Realm realm = new Realm(sharedRealm);
        callback.onRealmReady(realm);
    }
}
