/*
 * Wraps a chapter list and a Boolean into a Pair as a BiFunction for RxJava zip; PlayerStateMapper
 * reads the Boolean as the connection flag.
 */
package app.player.state

import app.data.model.ChaptersExtendedData
import io.reactivex.functions.BiFunction

object ChaptersPairMapper :
    BiFunction<List<ChaptersExtendedData>, Boolean, Pair<List<ChaptersExtendedData>, Boolean>> {
    override fun apply(
        chapters: List<ChaptersExtendedData>,
        t2: Boolean
    ): Pair<List<ChaptersExtendedData>, Boolean> {
        return chapters to t2
    }
}
