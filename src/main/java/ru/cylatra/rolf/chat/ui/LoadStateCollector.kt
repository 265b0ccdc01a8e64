/*
 * Passes each load-state change of the fragment's chat adapter to a LoadStateLogger, suspending
 * while that flow runs.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.collectLatest

internal class LoadStateCollector(
    private val fragment: ChatFragment,
) {

    private val logger = LoadStateLogger()

    suspend fun collect() {
        val loadStateFlow = fragment.chatAdapter.loadStateFlow
        loadStateFlow.collectLatest(logger::log)
    }
}
