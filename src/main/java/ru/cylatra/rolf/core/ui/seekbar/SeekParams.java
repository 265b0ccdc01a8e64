package ru.cylatra.rolf.core.ui.seekbar;

public class SeekParams {
    /**
     * current thumb top text
     */
    public String tickText;
    /**
     * current progress
     */
    public int progress;
    /**
     * current progress as float
     */
    public float progressFloat;
    /**
     * Whether the trigger of progress change event was from user's touch
     */
    public boolean fromUser;
    public int   thumbPosition;
    public IndicatorSeekBar seekBar;

    /**
     * Package-private, so only this package creates it, each instance bound to its seek bar.
     */
    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
