/*
 * Returns a folder with the given name inside the app cache directory, creating it and any missing
 * parents first.
 */
package app.storage.file

import android.content.Context
import java.io.File

class CacheDirectoryProvider(private val appContext: Context) : DirectoryProvider {
    override fun getDirectory(folderName: String): File {
        return File(appContext.cacheDir, folderName).apply {
            if (!this.exists()) {
                this.mkdirs()
            }
        }
    }
}
