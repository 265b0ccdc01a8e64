package ru.cylatra.rolf.core.ui.seekbar;

/**
 * Told about the progress of an IndicatorSeekBar as it changes and when the user starts and stops
 * dragging its thumb.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
