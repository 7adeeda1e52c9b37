/*
 * Passes the bound BookAction to the adapter's onOptionClick callback when its row is tapped.
 */
package app.episode.options

import android.view.View
import app.download.state.BookAction

class OptionClickListener(
    private val adapter: EpisodeOptionsAdapter,
    private val option: BookAction
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onOptionClick(option)
    }
}
