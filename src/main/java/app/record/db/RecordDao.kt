/*
 * Room queries over record_entity, keyed by url, returned as RxJava Single or Completable types
 * that run when subscribed.
 */
package app.record.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RecordDao {

    @Query("SELECT * from record_entity")
    fun readAll(): Single<List<RecordEntity>>

    /**
     * Room signals an error on this Single when no row matches, which is why callers check
     * recordCount first.
     */
    @Query("SELECT * from record_entity WHERE url = :url")
    fun selectRecord(url: String): Single<RecordEntity>

    @Query("SELECT COUNT(url) from record_entity WHERE url = :url")
    fun recordCount(url: String): Single<Int>

    /**
     * An insert whose url already exists is dropped, and the stored row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecord(recordEntity: RecordEntity): Completable

    @Query("DELETE FROM record_entity WHERE url IN (:urls)")
    fun delete(urls: List<String>): Completable

    @Query("DELETE FROM record_entity WHERE url LIKE  :url ")
    fun delete(url: String): Completable

    @Query("UPDATE record_entity SET lastAccessTime = :lastAccessTime WHERE url IS :url")
    fun updateRecord(lastAccessTime: Long, url: String): Completable
}
