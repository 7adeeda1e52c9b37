// Stands in for the app's backend (with BackendServer and BackendStore): the catalog that seeds the
// stand-in server, read from catalog.json next to this file, and the cover art and audio it serves,
// made here in code.
package app.backend

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.Reader
import java.util.zip.CRC32
import java.util.zip.Deflater

/** A person: author, narrator or publisher. */
data class CatalogPerson(val id: String = "", val name: String = "")

data class CatalogCategory(val id: String = "", val name: String = "")

data class CatalogLanguage(val id: String = "", val name: String = "", val code: String = "")

/** Durations are in seconds; each one becomes a WAV file of that length. */
data class CatalogChapter(val title: String = "", val duration: Int = 0)

data class CatalogBook(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val authors: List<String> = emptyList(),
    val narrators: List<String> = emptyList(),
    val publisher: String? = null,
    val categories: List<String> = emptyList(),
    val language: String = "",
    val isbn: String? = null,
    val releasedAt: Long = 0,
    val price: Int = 0,
    val isFree: Boolean = false,
    val likes: Int = 0,
    val sample: Int = 0,
    val opening: Int = 0,
    val closing: Int = 0,
    val chapters: List<CatalogChapter> = emptyList()
)

data class CatalogReviewer(val id: Int = 0, val email: String = "", val firstName: String = "", val lastName: String = "")

data class CatalogEpisode(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val duration: Int = 0,
    val releasedAt: Long = 0,
    val narrators: List<String> = emptyList()
)

data class CatalogPodcast(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val authors: List<String> = emptyList(),
    val categories: List<String> = emptyList(),
    val language: String = "",
    val likes: Int = 0,
    val reviewer: CatalogReviewer = CatalogReviewer(),
    val episodes: MutableList<CatalogEpisode> = mutableListOf()
)

data class CatalogPlan(val name: String = "", val amount: Int = 0)

/** An account that exists from the start; like every account, it starts with no plan and 0 credits. */
data class CatalogUser(
    val id: String = "",
    val email: String = "",
    val phone: String = "",
    val firstName: String = "",
    val lastName: String = ""
)

data class Catalog(
    val people: List<CatalogPerson> = emptyList(),
    val categories: List<CatalogCategory> = emptyList(),
    val languages: List<CatalogLanguage> = emptyList(),
    val books: List<CatalogBook> = emptyList(),
    val podcasts: List<CatalogPodcast> = emptyList(),
    val users: List<CatalogUser> = emptyList()
) {
    companion object {
        private const val PATH = "app/backend/catalog.json"

        fun read(reader: Reader): Catalog = reader.use { Gson().fromJson(it, Catalog::class.java) }

        /**
         * From the class path if the build puts the file there, else from the file named by the system
         * property app.backend.catalog, else from stubs/ in the working directory or one above it.
         */
        fun load(): Catalog {
            Catalog::class.java.classLoader?.getResourceAsStream(PATH)?.let { return read(it.reader()) }
            val candidates = listOfNotNull(
                System.getProperty("app.backend.catalog")?.let { File(it) },
                File("stubs/$PATH"),
                File("../stubs/$PATH")
            )
            val file = candidates.firstOrNull { it.isFile }
                ?: throw IllegalStateException("catalog not found, tried $candidates")
            return read(file.reader())
        }
    }
}

/** Media the server makes instead of downloading any. */
object Media {

    /** A WAV file of [seconds] seconds: 8 kHz, 8-bit mono, a soft tone whose pitch comes from [key]. */
    fun wav(key: String, seconds: Int): ByteArray {
        val rate = 8000
        val samples = rate * seconds.coerceAtLeast(1)
        val pitch = 220.0 + (key.hashCode() and 0xff)
        val out = ByteArrayOutputStream(44 + samples)
        fun int32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
        fun int16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
        out.write("RIFF".toByteArray()); int32(36 + samples); out.write("WAVEfmt ".toByteArray())
        int32(16); int16(1); int16(1); int32(rate); int32(rate); int16(1); int16(8)
        out.write("data".toByteArray()); int32(samples)
        for (i in 0 until samples) {
            out.write(128 + (40 * Math.sin(2 * Math.PI * pitch * i / rate)).toInt())
        }
        return out.toByteArray()
    }

    /** A square PNG of one solid colour taken from [key], dark enough for white text over it. */
    fun png(key: String, size: Int = 64): ByteArray {
        val h = key.hashCode()
        val rgb = byteArrayOf((40 + (h and 0x7f)).toByte(), (40 + (h shr 8 and 0x7f)).toByte(), (40 + (h shr 16 and 0x7f)).toByte())
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(rgb) }
        }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val idat = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer))
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", idat.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
