/*
 * Debounces email typing. Each edit cancels the pending submission and schedules a new one on the
 * main thread after delay milliseconds, so only text left unchanged for that long reaches the
 * viewmodel.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle

class EmailInputWatcher(
    private val delay: Long,
    private val lifecycle: Lifecycle,
    private val fragment: CarRequestFragment
) : TextWatcher {

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable = Runnable { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        // Cancels the submission scheduled by the previous edit, so at most one stays pending.
        handler.removeCallbacks(runnable)
        runnable = EmailSubmitRunnable(lifecycle, text, fragment)
        handler.postDelayed(runnable, delay)
    }
}
