/*
 * Declares reactive reads, inserts, access-time updates and deletions of FileBoxRecord entries,
 * keyed by their URL.
 */
package app.record

import app.download.task.FileBoxRecord
import io.reactivex.Completable
import io.reactivex.Single

interface RecordRepository {
    fun getAllRecords(): Single<List<FileBoxRecord>>
    fun getRecordByUrl(url: String): Single<FileBoxRecord>
    fun insertRecord(record: FileBoxRecord): Completable
    /**
     * Changes only the last access time of the record with this URL.
     */
    fun updateRecord(url: String, lastAccessTime: Long): Completable

    fun deleteRecord(record: FileBoxRecord): Completable
    fun deleteRecords(records: List<FileBoxRecord>): Completable
}
