/*
 * Flattens the search card when the result list is at its top and raises it once the list has
 * scrolled.
 */
package app.search.filter

import androidx.cardview.widget.CardView
import com.minolix.app.prod.R

class SearchScrollListener(private val owner: SearchFragment) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        // False when the list cannot scroll further up, meaning it sits at its top.
        val canScrollVertically = recyclerView.canScrollVertically(-1)

        if (!canScrollVertically) {
            owner.requireView().findViewById<CardView>(R.id.cardSearch).apply { cardElevation = 0f }
        } else {
            owner.requireView().findViewById<CardView>(R.id.cardSearch).apply { cardElevation = 8f }
        }
    }
}
