/*
 * Waits three seconds, then calls connect, suspending the caller for the whole delay.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.delay

suspend fun SubscribeChatEvents.reconnectAfterDelay(){
    delay(3000)
    connect()
}
