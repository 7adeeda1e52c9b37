package app.player.ui

import com.warkiz.widget.IndicatorSeekBar

/**
 * Listener for the seek bar
 *
 */
class SeekBarListener(private val owner: PlayerFragment) : h.l.a.f {
    override fun c(seekParams: h.l.a.h_2) {
    }

    override fun a(seekBar: IndicatorSeekBar) {
        owner.seeking = true
    }

    override fun b(seekBar: IndicatorSeekBar) {
        owner.seeking = false
        val viewModel = owner.obtainViewModel()
        val progress = seekBar.progress
        // The player seeks only on release, using the bar's final progress rather than values
        // during the drag.
        viewModel.player.setCurrentPosition(progress)
    }
}
