package app.record.db

import app.download.task.CryptoMode
import app.download.task.FileBoxRecord
import java.util.Locale

/**
 * Converts field by field between Room rows and FileBoxRecord.
 */
class RecordMapper {

    fun toRecord(mappedRecord: RecordEntity): FileBoxRecord {
        return FileBoxRecord(
            url = mappedRecord.url,
            fileName = mappedRecord.fileName,
            filePath = mappedRecord.filePath,
            encodedFileName = mappedRecord.encodedFileName,
            fileExtension = mappedRecord.fileExtension,
            bytesDownloaded = mappedRecord.bytesDownloaded,
            totalBytes = mappedRecord.totalBytes,
            etag = mappedRecord.etag,
            lastAccessTime = mappedRecord.lastAccessTime,
            cryptoType = CryptoMode.values()
                .firstOrNull {
                    // Matching ignores case, with the same locale on both sides; an unknown or
                    // blank stored value becomes CryptoMode.NONE instead of failing.
                    it.typeName.lowercase(Locale.getDefault()) == mappedRecord.cryptoType.lowercase(Locale.getDefault())
                }
                ?: CryptoMode.NONE
        )
    }

    /**
     * Stores typeName so toRecord can map it back, which requires typeName values to differ
     * ignoring case.
     */
    fun toRecordEntity(record: FileBoxRecord): RecordEntity {
        return RecordEntity(
            url = record.url,
            fileName = record.fileName,
            encodedFileName = record.encodedFileName,
            fileExtension = record.fileExtension,
            filePath = record.filePath,
            bytesDownloaded = record.bytesDownloaded,
            totalBytes = record.totalBytes,
            etag = record.etag,
            lastAccessTime = record.lastAccessTime,
            cryptoType = record.cryptoType.typeName
        )
    }
}
