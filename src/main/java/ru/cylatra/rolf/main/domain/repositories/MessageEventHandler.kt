/*
 * Turns a chat message callback into a toast, a log line and a SendMessage event.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.launch
import timber.log.Timber

class MessageEventHandler(
    private val events: SubscribeChatEvents
) : (Array<Any>?) -> Unit {

    override fun invoke(args: Array<Any>?) {
        // Each argument is cut to 100 characters, and a null array is shown as null.
        val msg = args?.joinToString { it.toString().take(100) } ?: "null"

        events.showToast("WS: MSG EVENT! $msg")
        Timber.d("CHAT message event received, args: $msg")

        // invoke cannot suspend, so the emit runs in a coroutine in events.scope.
        events.scope.launch {
            events.messages.emit(ChatEvent.SendMessage)
        }
    }
}
