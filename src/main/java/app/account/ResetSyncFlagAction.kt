/*
 * A callable action that stores false under the "sync" key of the shared preferences, applied
 * asynchronously.
 */
package app.account

class ResetSyncFlagAction(
    private val components: LibrarySyncComponents
) : () -> Unit {

    override fun invoke(): Unit =
        components.sharedPrefs.edit()
            .putBoolean("sync", false)
            .apply()
}
