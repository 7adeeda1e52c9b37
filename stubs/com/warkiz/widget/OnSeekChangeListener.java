// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget), which no registry serves: told of every
// change of the progress and of the start and end of a drag.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
