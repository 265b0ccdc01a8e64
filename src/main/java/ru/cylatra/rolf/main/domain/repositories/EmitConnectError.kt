/*
 * Pushes ChatEvent.ConnectError into the messages flow, suspending until emit returns.
 */
package ru.cylatra.rolf.main.domain.repositories

suspend fun SubscribeChatEvents.emitConnectError(){
    messages.emit(ChatEvent.ConnectError)
}
