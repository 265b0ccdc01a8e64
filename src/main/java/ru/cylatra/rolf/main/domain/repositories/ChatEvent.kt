/*
 * Models chat connection states and socket events as a sealed hierarchy, so a when over ChatEvent
 * can cover every case. Four connection and error objects override message() with a Russian status
 * text. The other cases keep the base null, and NewMessage is the only one that carries data.
 */
package ru.cylatra.rolf.main.domain.repositories

sealed class ChatEvent {
    object Reconnecting : ChatEvent() {
        override fun message(): String? {
            return "Переподключение к чату..."
        }
    }

    object ConnectError : ChatEvent() {
        override fun message(): String? {
            return "Ошибка при подключении к чату, попробуйте позднее."
        }
    }

    object ContactError : ChatEvent() {
        override fun message(): String? {
            return "Ошибка при получении истории сообщений, попробуйте позднее."
        }
    }

    object Disconnected : ChatEvent() {
        override fun message(): String? {
            return "Соединение с чатом потеряно. Переподключение..."
        }
    }

    object EnterChat : ChatEvent()

    /** The socket is connected and the chat was entered. */
    object Connected : ChatEvent()

    /** A message arrived over the socket; text is its payload. */
    class NewMessage(val text: String) : ChatEvent()

    object SendMessage : ChatEvent()

    object None : ChatEvent()

    /**
     * The base returns null, so a null result marks an event that has no status text of its own.
     */
    open fun message(): String? {
        return null
    }
}
