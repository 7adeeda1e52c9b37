/*
 * Marks the fragment as seeking while the user drags the seek bar, and seeks the player only when
 * the drag ends.
 */
package app.player.ui

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Listener for the seek bar
 *
 */
class SeekBarListener(private val owner: PlayerFragment) : OnSeekChangeListener {
    /**
     * Intermediate positions are ignored; only the final one is applied.
     */
    override fun onSeeking(seekParams: SeekParams) {
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        owner.seeking = true
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        owner.seeking = false
        val viewModel = owner.obtainViewModel()
        val progress = seekBar.progress
        viewModel.player.seekTo(progress)
    }
}
