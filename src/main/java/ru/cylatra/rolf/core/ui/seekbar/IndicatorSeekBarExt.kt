/*
 * Wraps a Kotlin lambda as an OnSeekChangeListener so only seeking events reach it; touch start
 * and stop events are ignored.
 */
package ru.cylatra.rolf.core.ui.seekbar

fun IndicatorSeekBar.setOnSeekChangeListener(listener: (SeekParams) -> Unit) {
    setOnSeekChangeListener(object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            listener(seekParams)
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        }
    })
}
