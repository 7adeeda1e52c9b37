/*
 * Contract for fetching a DownloadRequest asynchronously as an RxJava Single.
 */
package app.download.api

import io.reactivex.Single

interface Downloader {
    fun download(downloaderClientRequest: DownloadRequest): Single<DownloadResult>
}
