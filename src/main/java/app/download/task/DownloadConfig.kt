/*
 * Immutable holder for download expiry, storage, file name, crypto mode and token.
 */
package app.download.task

import app.filebox.core.download.StorageType

class DownloadConfig(val expiryMillis: Long, val storage: StorageType, val fileName: String, val policy: CryptoMode, val token: String)
