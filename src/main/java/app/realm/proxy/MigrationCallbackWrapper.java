/*
 * Adapts a MigrationHandler to the shared realm's migration callback: each callback wraps the
 * native realm in a MigrationRealm and passes both version numbers through unchanged.
 */
package app.realm.proxy;

import io.realm.internal.OsSharedRealm;

public class MigrationCallbackWrapper implements OsSharedRealm.MigrationCallback {
    public final MigrationHandler migration;

    public MigrationCallbackWrapper(MigrationHandler migration) {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        MigrationRealm realm = new MigrationRealm(sharedRealm);
        migration.migrate(realm, oldVersion, newVersion);
    }
}
