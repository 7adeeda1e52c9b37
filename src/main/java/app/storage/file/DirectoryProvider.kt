package app.storage.file

import java.io.File

/**
 * Provides directories for the storage of data
 */
interface DirectoryProvider {
    /**
     * The return type is nullable, but the cache-directory implementation always returns a File.
     */
    fun getDirectory(folderName: String): File?
}
