/*
 * Pushes ChatEvent.EnterChat into the messages flow, suspending until emit returns.
 */
package ru.cylatra.rolf.main.domain.repositories

suspend fun SubscribeChatEvents.emitEnterChat(){
    messages.emit(ChatEvent.EnterChat)
}
