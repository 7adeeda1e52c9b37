/*
 * Runs DownloadTask end to end against a JDK HttpServer on a free local port, with an in-memory
 * Room database for records, LocalFileStorage over CacheDirectoryProvider, OkHttp for the
 * transfer, and the plain crypto strategy with CryptoMode.NONE. The server answers paths under
 * /media/ with a fixed 64 KiB byte pattern, or with 404 for a path ending in missing.wav, and
 * counts requests so the test can show a second fetch stays off the network. fetch collects every
 * response a download emits, and tearDown stops the server and closes the database.
 */
package app.download.task

import androidx.room.Room
import app.cachekey.UrlCacheKeyGenerator
import app.crypto.PlainCryptoStrategy
import app.download.okhttp.OkHttpDownloader
import app.filebox.core.download.StorageType
import app.record.db.RecordDatabase
import app.record.db.RecordMapper
import app.record.db.RecordRepositoryImpl
import app.storage.file.CacheDirectoryProvider
import app.storage.file.LocalFileStorage
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need nothing the app's start sets up.
@Config(application = android.app.Application::class)
class DownloadTaskTest {

    /**
     * The values cycle through 0 to 250, so shifted or truncated content fails the byte comparison
     * below.
     */
    private val audio = ByteArray(64 * 1024) { (it % 251).toByte() }
    /**
     * Incremented on the server's handler thread and read on the test thread after the fetches
     * have finished.
     */
    private var requests = 0
    /**
     * Port 0 lets the system pick a free port, which url then reads back; start() runs before url
     * is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/media/") { exchange ->
            requests++
            if (exchange.requestURI.path.endsWith("missing.wav")) {
                // A length of -1 means the 404 is sent with no body.
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, audio.size.toLong())
                exchange.responseBody.use { it.write(audio) }
            }
            exchange.close()
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/media/episode.wav"

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, RecordDatabase::class.java).build()
    private val crypto = PlainCryptoStrategy()
    private val task = DownloadTask(
        RecordRepositoryImpl(RecordMapper(), database.recordDao()),
        LocalFileStorage(CacheDirectoryProvider(context), "file_box"),
        FileDownloader(OkHttpDownloader(OkHttpClient()), crypto),
        crypto,
        UrlCacheKeyGenerator(),
        DownloadConfig(TimeUnit.DAYS.toMillis(365), StorageType.CACHE, "file_box", CryptoMode.NONE, "token"),
        context.cacheDir
    )

    @After
    fun tearDown() {
        server.stop(0)
        database.close()
    }

    /**
     * toList gathers every emission until the stream completes, so the list runs from Pending to
     * the final Success or Error.
     */
    private fun fetch(url: String) = task.downloadFile(FileBoxRequest(url)).toList().blockingGet()

    @Test
    fun aDownloadedFileIsKeptAndServedAgainWithoutTheNetwork() {
        // Nothing is recorded before the first download.
        assertFalse(task.checkDownloaded(FileBoxRequest(url)).blockingGet())

        val first = fetch(url)
        assertTrue(first.first() is FileBoxResponse.Pending)
        assertTrue(first.any { it is FileBoxResponse.Loading })
        val done = first.last() as FileBoxResponse.Success
        assertArrayEquals(audio, File(done.record.originalFilePath).readBytes())
        // kept plain, so it plays from where it was written
        assertEquals(done.record.originalFilePath, done.record.decryptedFilePath)

        // the record is written in the background
        var downloaded = false
        // Polls up to 50 times about 20 ms apart, roughly one second in all, and stops checking
        // once the record appears.
        repeat(50) { if (!downloaded) { downloaded = task.checkDownloaded(FileBoxRequest(url)).blockingGet(); Thread.sleep(20) } }
        assertTrue(downloaded)

        val again = fetch(url)
        assertTrue(again.last() is FileBoxResponse.Success)
        // Exactly one request: the second fetch is served from the stored file.
        assertEquals(1, requests)
    }

    @Test
    fun aFailedDownloadLeavesNoFileAndNoRecord() {
        val missing = url.replace("episode.wav", "missing.wav")
        // The 404 ends the stream with Error, whose record still names the path where the file
        // would have gone.
        val error = fetch(missing).last() as FileBoxResponse.Error
        assertFalse(File(error.record.originalFilePath).exists())
        assertFalse(task.checkDownloaded(FileBoxRequest(missing)).blockingGet())
    }
}
