/*
 * Fetches a URL with a blocking OkHttp call traced by Firebase Performance and wraps it in an
 * RxJava Single. No scheduler is set here, so the call blocks whichever thread subscribes. A 2xx
 * response becomes a DownloadResult, and any other status or thrown exception becomes an error.
 */
package app.download.okhttp

import app.download.api.DownloadRequest
import app.download.api.DownloadResult
import app.download.api.Downloader
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Single
import io.reactivex.SingleEmitter
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class OkHttpDownloader(private val okHttpClient: OkHttpClient) : Downloader {

    override fun download(downloaderClientRequest: DownloadRequest): Single<DownloadResult> {
        return Single.create { emitter: SingleEmitter<DownloadResult> ->
            try {
                val okRequest = Request.Builder()
                    .url(downloaderClientRequest.url)
                    .build()

                val call = okHttpClient.newCall(okRequest)
                val response = FirebasePerfOkHttpClient.execute(call)

                val inputStream = response.body()?.byteStream()
                // OkHttp reports -1 for an unknown length; 0 is used only when there is no body.
                val contentLength = response.body()?.contentLength() ?: 0L

                val tag = response.headers().get("ETag") ?: ""

                // The response stays open so that the result's stream can still read its body, and
                // whoever reads that stream closes it.
                if(response.isSuccessful){
                    val result = DownloadResult(
                        request = downloaderClientRequest,
                        inputStream = inputStream!!,
                        contentLength = contentLength,
                        etag = tag
                    )

                    emitter.onSuccess(result)
                } else {
                    // Closed here because no result carries its body; the error text is the HTTP
                    // status message.
                    response.close()

                    emitter.onError(
                        IOException(
                            response.message()
                        )
                    )
                }

            } catch (e: Exception){
                emitter.onError(e)
            }
        }
    }
}
