/*
 * Converts between the Room row RecordEntity and the FileBoxRecord model in both directions. Field
 * names differ between the two, so each mapping pairs them explicitly. Dates map to and from
 * lastAccessTime, and the crypto mode is stored by its typeName string.
 */
package app.record.db

import app.download.task.CryptoMode
import app.download.task.FileBoxRecord
import java.util.Locale

class RecordMapper {

    fun toRecord(mappedRecord: RecordEntity): FileBoxRecord {
        return FileBoxRecord(
            url = mappedRecord.url,
            fileName = mappedRecord.fileName,
            originalFilePath = mappedRecord.filePath,
            encodedFileName = mappedRecord.encodedFileName,
            fileExtension = mappedRecord.fileExtension,
            // The table has no creation date: the last access stands in for it.
            createdDate = mappedRecord.lastAccessTime,
            fileTotalLength = mappedRecord.totalBytes,
            etag = mappedRecord.etag,
            lastReadDate = mappedRecord.lastAccessTime,
            cryptoType = CryptoMode.values()
                .firstOrNull {
                    // Compared ignoring case, so a stored name that differs from typeName only in
                    // letter case still matches; no match falls back to NONE.
                    it.typeName.lowercase(Locale.getDefault()) == mappedRecord.cryptoType.lowercase(Locale.getDefault())
                }
                ?: CryptoMode.NONE
        )
    }

    /**
     * bytesDownloaded is set to the total length, so a saved row reads as complete; toRecord never
     * reads it back.
     */
    fun toRecordEntity(record: FileBoxRecord): RecordEntity {
        return RecordEntity(
            url = record.url,
            fileName = record.fileName,
            encodedFileName = record.encodedFileName,
            fileExtension = record.fileExtension,
            filePath = record.originalFilePath,
            bytesDownloaded = record.fileTotalLength,
            totalBytes = record.fileTotalLength,
            etag = record.etag,
            lastAccessTime = record.lastReadDate,
            cryptoType = record.cryptoType.typeName
        )
    }
}
