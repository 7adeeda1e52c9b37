/*
 * Lists, deletes and names files in one folder taken from a DirectoryProvider. Each Rx method does
 * its work only when subscribed.
 */
package app.storage.file

import app.download.task.ResolvedUrlData
import app.storage.api.FileStorage
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Downloaded files in one folder of a directory provider, named by the url's md5 key and
 * extension.
 */
class LocalFileStorage(
    private val directoryProvider: DirectoryProvider,
    private val folderName: String
) : FileStorage {

    private fun folder(): File = requireNotNull(directoryProvider.getDirectory(folderName))

    /**
     * listFiles gives null when the folder can't be read, which becomes an empty list. Subfolders
     * are left out.
     */
    override fun getCachedFiles(): Single<List<File>> =
        Single.fromCallable { folder().listFiles()?.filter { it.isFile } ?: emptyList() }

    /**
     * The result of delete is dropped, so a file that stays on disk still completes.
     */
    override fun deleteFile(file: File): Completable = Completable.fromAction { file.delete() }

    override fun deleteFiles(files: List<File>): Completable =
        Completable.fromAction { files.forEach { it.delete() } }

    override fun clearCache(): Completable =
        getCachedFiles().flatMapCompletable { deleteFiles(it) }

    /**
     * Only builds the path; nothing is created on disk.
     */
    override fun getCacheFile(resolvedUrlData: ResolvedUrlData): File =
        File(folder(), resolvedUrlData.encodedFileName + resolvedUrlData.fileExtension.extensionText)
}
