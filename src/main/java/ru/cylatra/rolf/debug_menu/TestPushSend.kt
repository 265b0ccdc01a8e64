/*
 * Schedules a test push from form values captured at construction and reports the outcome through
 * the shared status state and a toast. A new instance is needed to pick up later edits to the
 * type, payload, message or delay.
 */
package ru.cylatra.rolf.debug_menu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class TestPushSend(
    private val focusManager: FocusManager,
    private val delayText: String,
    private val onSendPush: (Int, String, String, Long) -> Result<Unit>,
    private val selectedType: Int,
    private val payloadText: String,
    private val messageText: String,
    private val context: Context,
    private val statusMessage: MutableState<String?>,
    private val statusIsError: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Focus is dropped first and forced off even if the focused field would keep it.
        focusManager.clearFocus(true)
        // Text that does not parse as a Long, such as an overlong digit string, falls back to zero
        // seconds.
        val delay = delayText.toLongOrNull() ?: 0L
        val result = onSendPush(selectedType, payloadText, messageText, delay)
        if (result.isSuccess) {
            val status = "Push type $selectedType scheduled in ${delay} s"
            statusMessage.value = status
            statusIsError.value = false
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show()
        }
        // A failed result takes this branch instead, and a null exception message uses the generic
        // fallback text with a longer toast.
        result.exceptionOrNull()?.let { error ->
            val message = error.message ?: "Failed to schedule test push"
            statusMessage.value = message
            statusIsError.value = true
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
