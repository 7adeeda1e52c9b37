/*
 * Bundles a download's open stream, length and ETag; the request isn't stored.
 */
package app.download.api

import java.io.InputStream

class DownloadResult (
    request: DownloadRequest,
    val inputStream: InputStream,
    val contentLength: Long,
    val etag: String
)
