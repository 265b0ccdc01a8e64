/*
 * Looks up a contact name and details and sends them; any Exception is logged and turned into a
 * ContactError event.
 */
package ru.cylatra.rolf.main.domain.repositories

import timber.log.Timber

suspend fun SubscribeChatEvents.sendContactOrReport(){
    try {
        val name = findContact()
        val details = details()
        sendContact(name, details)
    } catch (e: Exception) {
        Timber.e(e, "CHAT sendContact error")
        messages.emit(ChatEvent.ContactError)
    }
}
