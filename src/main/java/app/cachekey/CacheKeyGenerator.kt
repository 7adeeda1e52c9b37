/*
 * Produces the name, hash key and extension data used to cache a URL's content.
 */
package app.cachekey

import app.download.task.ResolvedUrlData

interface CacheKeyGenerator {

    fun createKey(url: String) : ResolvedUrlData

}
