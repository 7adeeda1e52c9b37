/*
 * Implements RecordRepository over RecordDao and maps rows to FileBoxRecord with RecordMapper.
 * Each method returns a cold Rx type subscribed on the io scheduler, so database work leaves the
 * caller's thread once subscribed. Lookups and updates first count the rows with the URL, which
 * turns a missing record into a placeholder or a no-op instead of an error.
 */
package app.record.db

import app.download.task.CryptoMode
import app.download.task.FileBoxRecord
import app.record.RecordRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RecordRepositoryImpl(
    private val mapper: RecordMapper,
    private val roomRecorderDao: RecordDao
) : RecordRepository {

    override fun getAllRecords(): Single<List<FileBoxRecord>> {
        // An empty table gives an empty list, and each row is mapped in order.
        return roomRecorderDao.readAll()
            .flatMap { entities ->
                Observable.fromIterable(entities)
                    .map { mapper.toRecord(it) }
                    .toList()
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getRecordByUrl(url: String): Single<FileBoxRecord> {
        // Counting first avoids the error that selectRecord would emit when no row exists.
        return roomRecorderDao.recordCount(url)
            .flatMap { recordCount ->
                if (recordCount > 0) {
                    roomRecorderDao.selectRecord(url)
                        .map { mapper.toRecord(it) }
                } else {
                    // A missing URL yields a placeholder with empty text fields, zero numbers and
                    // CryptoMode.NONE instead of an error.
                    Single.just(
                        FileBoxRecord(
                            url = "",
                            originalFilePath = "",
                            fileName = "",
                            encodedFileName = "",
                            fileExtension = "",
                            createdDate = 0L,
                            fileTotalLength = 0L,
                            etag = "",
                            lastReadDate = 0L,
                            cryptoType = CryptoMode.NONE
                        )
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun insertRecord(record: FileBoxRecord): Completable {
        // The DAO ignores conflicting URLs, so inserting an existing record completes without
        // changing it.
        return Single.just(record)
            .map { mapper.toRecordEntity(record) }
            .flatMapCompletable { roomRecorderDao.insertRecord(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun updateRecord(url: String, lastAccessTime: Long): Completable {
        return roomRecorderDao.recordCount(url)
            .flatMapCompletable { recordCount ->
                if (recordCount > 0) {
                    roomRecorderDao.updateRecord(
                        lastAccessTime = lastAccessTime,
                        url = url
                    )
                } else {
                    // Nothing to update: completes without touching the table.
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun deleteRecord(record: FileBoxRecord): Completable {
        return roomRecorderDao.delete(record.url)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Removes all listed URLs in one DELETE statement.
     */
    override fun deleteRecords(records: List<FileBoxRecord>): Completable {
        return roomRecorderDao.delete(records.map { it.url })
            .subscribeOn(Schedulers.io())
    }
}
