/*
 * Maps each chat event from the view model onto fragment actions: it enables sending and refreshes
 * messages, disables sending on a contact error, shows a system message, or scrolls the list to
 * position 0.
 */
package ru.cylatra.rolf.chat.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.main.domain.repositories.ChatEvent

/**
 * Обрабатывает события чата из ViewModel.
 */
internal class ChatEventHandler(
    private val fragment: ChatFragment,
) {

    suspend fun handle(resource: Resource<out ChatEvent>) {
        // UI diagnostic
        Utils.showChannelToast("UI: event=${resource.data}", fragment.requireContext())

        // A null or unlisted event falls into the empty else branch and changes nothing beyond the
        // diagnostic call above.
        when (val event = resource.data) {
            is ChatEvent.EnterChat -> {
                Utils.showChannelToast("UI: EnterChat → enableSend + refresh", fragment.requireContext())
                fragment.enableSend()
                fragment.viewModel.refreshMessages()
            }
            is ChatEvent.ContactError -> {
                fragment.disableSendAndShowError(event)
            }
            is ChatEvent.Disconnected, is ChatEvent.Reconnecting -> {
                // Nothing is shown when the event yields a null message.
                event?.message()?.let(fragment::showSystemMessage)
            }
            is ChatEvent.SendMessage -> {
                Utils.showChannelToast("UI: SendMessage → scroll to 0", fragment.requireContext())
                fragment.binding.messages.scrollToPosition(0)
            }
            else -> {}
        }
    }
}
