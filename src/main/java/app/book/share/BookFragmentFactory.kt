package app.book.share

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Screen that creates a [BookDetailsFragment] for the given book id.
 */
class BookFragmentFactory(private val bookId: String) : SupportAppScreen() {

    /**
     * The id goes into the arguments Bundle under "bookId", so it survives fragment recreation.
     */
    override fun getFragment(): Fragment {
        return BookDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("bookId", bookId)
            }
        }
    }
}
