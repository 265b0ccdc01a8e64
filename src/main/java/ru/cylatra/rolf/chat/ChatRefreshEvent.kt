/*
 * Publishes chat refresh signals through one app-wide shared flow: a suspend notify method logs,
 * then emits a RefreshType that every collector of refreshEvents receives.
 */
package ru.cylatra.rolf.chat

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

/**
 * Событие для принудительного обновления списка сообщений чата.
 */
@Singleton
class ChatRefreshEvent @Inject constructor() {
    
    sealed class RefreshType {
        object NewMessage : RefreshType()
        object Reconnect : RefreshType()
    }
    
    /**
     * With replay = 1, each new collector gets the latest signal at once; five extra slots let
     * emit return without waiting until a slow collector has six values pending.
     */
    private val _refreshEvents = MutableSharedFlow<RefreshType>(
        replay = 1,
        extraBufferCapacity = 5
    )
    
    val refreshEvents: SharedFlow<RefreshType> = _refreshEvents.asSharedFlow()
    
    suspend fun notifyNewMessage() {
        Timber.d("ChatRefreshEvent: notifyNewMessage")
        _refreshEvents.emit(RefreshType.NewMessage)
    }
    
    suspend fun notifyReconnect() {
        Timber.d("ChatRefreshEvent: notifyReconnect")
        _refreshEvents.emit(RefreshType.Reconnect)
    }
}
