/*
 * Shows the chapters of the book named by the "bookId" argument in a vertical list. The whole list
 * is rebuilt whenever either the chapters or the current chapter id change.
 */
package app.chapters

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_chapter_list.*

/**
 * The chapters of the book playing ("bookId"), with the current one marked; a tap plays a chapter.
 */
class ChapterListFragment :
    BaseViewModelFragment<ChapterListViewModel>(R.layout.fragment_chapter_list, ChapterListViewModel::class) {

    // The adapter's first argument is ignored; only the chapter number and the playing flag go to
    // the view model.
    private val chapterAdapter = ChapterAdapter { _, chapterNumber, playing ->
        viewModel.onChapterClick(chapterNumber, playing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvChapters.layoutManager = LinearLayoutManager(requireContext())
        rvChapters.adapter = chapterAdapter
        // Without a "bookId" argument, nothing is loaded.
        arguments?.getString("bookId")?.let { viewModel.loadChapters(it, requireContext()) }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.chaptersData) { showChapters() }
        observe(viewModel.currentChapterIdData) { showChapters() }
    }

    private fun showChapters() {
        // Waits until the chapters arrive; a null current id marks no chapter.
        val chapters = viewModel.chaptersData.value ?: return
        val currentId = viewModel.currentChapterIdData.value
        with(chapterAdapter.chapters) {
            clear()
            // Copies each item so that only the chapter whose id matches the current one is marked
            // playing.
            addAll(chapters.map { it.copy(isPlaying = it.chapter.id == currentId) })
        }
        chapterAdapter.notifyDataSetChanged()
    }
}
