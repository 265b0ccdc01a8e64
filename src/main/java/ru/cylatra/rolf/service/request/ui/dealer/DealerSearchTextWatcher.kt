/*
 * Debounces typing in the dealer search field. Each edit cancels the pending search and schedules
 * a fresh DealerSearchRunnable on the main looper after delay milliseconds, so only a pause in
 * typing triggers a search.
 */
package ru.cylatra.rolf.service.request.ui.dealer

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle

internal class DealerSearchTextWatcher(
    private val delay: Long, private val lifecycle: Lifecycle, private val fragment: ServiceRequestDealerTabFragment
) : TextWatcher {
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable = Runnable { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        // Removing the previous runnable first means that typing "a", "ab" and "abc" within the
        // delay yields one search, not three.
        handler.removeCallbacks(runnable)
        runnable = DealerSearchRunnable(lifecycle, text, fragment)
        handler.postDelayed(runnable, delay)
    }
}
