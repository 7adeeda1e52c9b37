/*
 * Returns the given list unchanged, for use as an identity mapper.
 */
package app.playlist.usecase

import io.reactivex.functions.Function

object ChapterListPassThrough : Function<List<*>, List<*>> {

    override fun apply(list: List<*>) = list
}
