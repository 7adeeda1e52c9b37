/*
 * Splits a URL's last path segment into a name and an extension, and hashes the whole URL to a
 * fixed-length MD5 hex key.
 */
package app.cachekey

import app.download.task.FileExtension
import app.download.task.ResolvedUrlData
import java.math.BigInteger
import java.security.MessageDigest

class UrlCacheKeyGenerator : CacheKeyGenerator {
    override fun createKey(url: String): ResolvedUrlData {
        // For "a/clip.mp4" the name is "clip" and the extension ".mp4". A URL with no "." after
        // its last "/" throws.
        val keyName = url.substring(url.lastIndexOf("/") + 1)
        // The name stops at the first dot, so "clip.v2.mp4" gives "clip".
        val substring = keyName.substring(0, keyName.indexOf("."))
        val algorithm = "MD5"
        val md5Key = MessageDigest.getInstance(algorithm)
            .digest(url.toByteArray())
            .let {
                // Sign 1 makes the digest a positive number; toString(16) drops leading zeros,
                // which padStart restores so the key is always 32 hex characters.
                BigInteger(1, it).toString(16)
            }
            .padStart(32, '0')
        // The extension starts at the first dot, so "clip.v2.mp4" gives ".v2.mp4".
        val mediaExtension = url
            .substring(url.lastIndexOf("/") + 1)
            .let { it.substring(it.indexOf(".")) }
        return ResolvedUrlData(
            substring,
            md5Key,
            FileExtension(mediaExtension),
            url
        )
    }
}
