package app.book.share

import android.os.Bundle
import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

/**
 * Screen that creates a [BookDetailsFragment] for the given book id.
 */
class BookFragmentFactory(private val bookId: String) : b() {

    /**
     * The id goes into the arguments Bundle under "bookId", so it survives fragment recreation.
     */
    override fun b(): Fragment {
        return BookDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("bookId", bookId)
            }
        }
    }
}
