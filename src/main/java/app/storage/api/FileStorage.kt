package app.storage.api

import app.download.task.ResolvedUrlData
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Cache operations are reactive except getCacheFile, which returns its File synchronously.
 */
interface FileStorage {
    fun getCachedFiles(): Single<List<File>>
    fun deleteFile(file: File): Completable
    fun deleteFiles(files: List<File>): Completable
    fun clearCache(): Completable

    /**
     * Get the file associated with the requested URL.
     * @param resolvedUrlData provided resolved URL data for which to get a file.
     * @return the file associated with the resolved URL.
     */
    fun getCacheFile(resolvedUrlData: ResolvedUrlData): File
}
