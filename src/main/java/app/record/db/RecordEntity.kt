/*
 * Room table row for one downloaded file, keyed by its URL, so each url appears at most once.
 */
package app.record.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "record_entity")
class RecordEntity(
    @PrimaryKey
    val url: String,
    val fileName: String,
    val encodedFileName: String,
    val fileExtension: String,
    val filePath: String,
    val bytesDownloaded: Long,
    val totalBytes: Long,
    val etag: String,
    val lastAccessTime: Long,
    val cryptoType: String
)
