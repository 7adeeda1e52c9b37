/*
 * Sends a click on the header's see-all link to DiscoverAdapter's onSeeAllClicked.
 */
package app.books.adapter

import android.view.View

class SeeAllClickListener(private val holder: DiscoverAdapter.HeaderViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onSeeAllClicked()
    }
}
