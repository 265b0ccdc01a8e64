/*
 * Feeds the view model's events flow into one ChatEventHandler; with collectLatest, a newer event
 * cancels any handler call still suspended on the previous one.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.collectLatest

import ru.cylatra.rolf.core.utils.Utils

internal class EventsSubscriber(
    private val fragment: ChatFragment,
) {

    suspend fun subscribe() {
        Utils.showChannelToast(
            "UI: subscribeEvents started",
            fragment.requireContext()
        )

        fragment.viewModel.events.collectLatest(ChatEventHandler(fragment)::handle)
    }
}
