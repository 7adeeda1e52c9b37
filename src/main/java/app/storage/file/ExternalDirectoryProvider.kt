package app.storage.file

import android.content.Context
import java.io.File

/**
 * Folders in the app's external files directory, or in its internal files directory when no
 * external storage is mounted.
 */
class ExternalDirectoryProvider(private val appContext: Context) : DirectoryProvider {
    override fun getDirectory(folderName: String): File {
        val root = appContext.getExternalFilesDir(null) ?: appContext.filesDir
        return File(root, folderName).apply {
            if (!this.exists()) {
                this.mkdirs()
            }
        }
    }
}
