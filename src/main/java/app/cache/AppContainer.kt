/*
 * Lazily builds the shared DownloadConfig. The AuthPrefs store comes from Koin, and the config is
 * built from the stored access token when config.value is first read.
 */
package app.cache

import app.account.AuthPrefs
import app.download.task.CryptoMode
import app.download.task.DownloadConfig
import app.filebox.core.download.StorageType
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

object AppContainer : KoinComponent {

    private val tokenStore by inject<AuthPrefs>()

    val config = lazy {

        val timeToLive = TimeUnit.DAYS.toMillis(7)
        val fileTimeToLive = TimeUnit.DAYS.toMillis(365)

        val binSaveType = StorageType.EXTERNAL
        val cryptMode = CryptoMode.NONE

        val fileBoxName = "file_box"

        // Because config is a Lazy, the token is read only once, and later token changes do not
        // reach this config. The 365-day file lifetime is what goes in as expiryMillis.
        DownloadConfig(fileTimeToLive, binSaveType, fileBoxName, cryptMode, tokenStore.getAccessToken() ?: "")
    }
}
