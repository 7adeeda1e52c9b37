/*
 * Checks the cache key that UrlCacheKeyGenerator builds from a URL: name and dotted extension from
 * the last path segment, the MD5 of the whole URL string as lowercase hex, and the URL kept as
 * given.
 */
package app.cachekey

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlCacheKeyGeneratorTest {

    @Test
    fun keyHoldsNameMd5AndExtensionOfTheUrl() {
        val url = "audio/chapter-1.mp3"
        val key = UrlCacheKeyGenerator().createKey(url)
        // "chapter-1.mp3" splits at the dot into the name chapter-1 and the extension .mp3, with
        // the dot kept on the extension.
        assertEquals("chapter-1", key.fileName)
        assertEquals(".mp3", key.fileExtension.extensionText)
        // md5("audio/chapter-1.mp3"), zero-padded to 32 hex digits
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(md5, key.encodedFileName)
        assertEquals(url, key.originalUrl)
    }

    @Test
    fun nameAndExtensionComeFromTheLastPathSegmentOfAFullUrl() {
        // Scheme, host, port and directories are dropped; only the final segment gives the name
        // and extension.
        val key = UrlCacheKeyGenerator().createKey("http://127.0.0.1:8080/audio/b1/chapter-2.mp3")
        assertEquals("chapter-2", key.fileName)
        assertEquals(".mp3", key.fileExtension.extensionText)
    }
}
