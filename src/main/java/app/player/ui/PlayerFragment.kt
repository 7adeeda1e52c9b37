/*
 * Player screen that renders PlayerViewModel state and forwards user input to it. onViewCreated
 * wires ten controls to PlayerControlsClickListener, each with its list index as the action id. It
 * also attaches the seek bar listener and asks the view model to load the book named by the
 * "book_id" and "is_sample" arguments. bindViewModel then maps each LiveData onto the views: title
 * and cover, chapter label, duration, position, play icon, speed, sleep timer, loading and the
 * notes button.
 */
package app.player.ui

import android.os.Bundle
import android.view.View
import app.navigation.BaseViewModelFragment
import app.player.ui.ViewState.CountState
import app.player.ui.ViewState.HiddenState
import app.player.ui.ViewState.IdleState
import com.bumptech.glide.Glide
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_player.*
import unnamed.PlayerControlsClickListener
import java.util.concurrent.TimeUnit

/**
 * The player screen (opened by EpisodeFragmentFactory): cover, titles, position, the controls of
 * PlayerControlsClickListener and the seek bar.
 */
class PlayerFragment : BaseViewModelFragment<PlayerViewModel>(R.layout.fragment_player, PlayerViewModel::class) {

    /**
     * True while the user drags the seek bar, so that position updates don't move it.
     */
    var seeking = false

    fun obtainViewModel(): PlayerViewModel = viewModel

    fun dismiss() {
        viewModel.exit()
    }

    /**
     * Minutes in a sleep timer label, e.g. "15 min" gives 15.
     */
    fun parseSleepTimer(label: String): Int = label.filter { it.isDigit() }.toIntOrNull() ?: 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of this list sets the action id given to PlayerControlsClickListener: tvNotes
        // is 0 and ivForward is 9. Inserting or reordering a control changes the action of every
        // control after it.
        listOf(tvNotes, ivNext, ivPrevious, ivIcon, ivClose, tvSpeed, ivChapters, ivSleepTimer, ivRewind, ivForward)
            .forEachIndexed { actionId, control ->
                control.setOnClickListener(PlayerControlsClickListener(actionId, this))
            }
        seekBar.setOnSeekChangeListener(SeekBarListener(this))
        // A missing "is_sample" reads as false, and a missing or blank "book_id" makes load return
        // without doing anything.
        viewModel.load(arguments?.getString("book_id"), arguments?.getBoolean("is_sample") ?: false)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.playerInfo) { info ->
            tvTitle.text = info.getRawTitle()
            Glide.with(ivCover).load(info.getCoverUrl()).placeholder(R.drawable.ic_book_placeholder).into(ivCover)
        }
        observe(viewModel.chapter) {
            // A chapter numbered 0 or below shows only its title, without the numbered format.
            tvChapter.text = if (it.number > 0) getString(R.string.player_chapter, it.number, it.title) else it.title
        }
        observe(viewModel.duration) {
            // A duration of 0 or less is skipped, so the seek bar max and the duration label keep
            // their previous values.
            if (it > 0) {
                seekBar.max = it.toFloat()
                tvDuration.text = formatTime(it)
            }
        }
        observe(viewModel.player.positionLiveData) {
            tvPosition.text = formatTime(it)
            // While seeking is true, the position label still follows the player but the seek bar
            // thumb stays where the user drags it.
            if (!seeking) seekBar.setProgress(it.toFloat())
        }
        observe(viewModel.isPlaying) {
            ivIcon.setImageResource(if (it) R.drawable.ic_pause_for_circle else R.drawable.ic_play_for_circle)
        }
        observe(viewModel.playbackSpeed) {
            tvSpeed.text = getString(R.string.player_speed, it)
        }
        observe(viewModel.sleepTimer) {
            ivSleepTimer.isActivated = it != 0
        }
        observe(viewModel.loading) {
            pbLoading.visibility = if (it) View.VISIBLE else View.GONE
        }
        observe(viewModel.viewState) {
            when (it) {
                HiddenState -> tvNotes.visibility = View.GONE
                IdleState -> {
                    tvNotes.visibility = View.VISIBLE
                    tvNotes.text = getString(R.string.player_notes)
                }
                is CountState -> {
                    tvNotes.visibility = View.VISIBLE
                    tvNotes.text = getString(R.string.player_notes_count, it.count)
                }
            }
        }
    }

    private fun formatTime(ms: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms)
        // For example, 3,725,000 ms is 3725 s and shows as 1:02:05. Hours do not wrap, so 90 hours
        // shows as 90:00:00.
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    companion object {
        fun viewModelOf(fragment: PlayerFragment): PlayerViewModel = fragment.viewModel
    }
}
