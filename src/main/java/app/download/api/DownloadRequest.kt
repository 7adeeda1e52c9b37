/*
 * Carries the URL that a Downloader should fetch.
 */
package app.download.api

class DownloadRequest(val url: String)
