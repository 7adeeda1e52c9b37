/*
 * Runnable that asks the fragment's rvList to relayout, only when forceRelayout is true and the
 * fragment's view still exists.
 */
package app.episode.options

import androidx.recyclerview.widget.RecyclerView
import com.minolix.app.prod.R

internal class LayoutRefreshTask(private val fragment:EpisodeMoreFragment, private val forceRelayout:Boolean):Runnable{
    override fun run() {
        fragment.view?.findViewById<RecyclerView>(R.id.rvList)?.takeIf { forceRelayout }?.requestLayout()
    }

}
