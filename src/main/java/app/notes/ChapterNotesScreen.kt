/*
 * Cicerone destination for one chapter's notes list: it packs the book id, chapter id and duration
 * into a new NotesFragment's arguments.
 */
package app.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ChapterNotesScreen(private val bookId: String,
                         private val chapterId: String,
                         private val duration: Long) : SupportAppScreen() {

    override fun getFragment(): Fragment {
        val notesFragment: NotesFragment = NotesFragment()
        // The keys book_id, chapter_id and duration must match the ones
        // NotesFragment.onViewCreated reads back.
        val dataArg = Bundle()
        dataArg.putString("book_id", bookId)
        dataArg.putString("chapter_id", chapterId)
        dataArg.putLong("duration", duration)
        notesFragment.setArguments(dataArg)
        return notesFragment
    }

}
