/*
 * Watches the lower price field and defers its handling on the main thread, so a burst of typing
 * produces one update. Each change cancels the pending PriceFromUpdate and posts a new one that
 * carries the latest text after delay milliseconds.
 */
package ru.cylatra.rolf.catalogue.filter

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle

// Debounces input: only the last change within [delay] is applied.
internal class PriceFromWatcher(
    private val delay: Long,
    private val lifecycle: Lifecycle,
    private val fragment: CatalogFilterFragment
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as a no-op, so the first removeCallbacks has a valid target.
     */
    private var runnable: Runnable = Runnable { }

    override fun afterTextChanged(editable: Editable?) {
        // With a delay of 500 and keystrokes 200 ms apart, each keystroke cancels the previous
        // post, so only the last one runs.
        handler.removeCallbacks(runnable)
        runnable = PriceFromUpdate(lifecycle, editable, fragment)
        handler.postDelayed(runnable, delay)
    }

    /**
     * Only afterTextChanged is used; TextWatcher requires these two.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, after: Int, count: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, end: Int, count: Int) {}
}
