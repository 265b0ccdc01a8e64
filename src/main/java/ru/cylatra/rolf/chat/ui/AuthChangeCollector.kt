/*
 * Rebuilds the view model's messages and events flows on every auth emission, and only then
 * publishes the new auth state.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.FlowCollector

class AuthChangeCollector(
    private val viewmodel: ChatViewmodel
) : FlowCollector<Boolean> {
    override suspend fun emit(isAuth: Boolean) {
        viewmodel.messages = viewmodel.newMessagesFlow()
        viewmodel.events = viewmodel.newEventsFlow()
        viewmodel.mIsAuth.value = isAuth
    }
}
