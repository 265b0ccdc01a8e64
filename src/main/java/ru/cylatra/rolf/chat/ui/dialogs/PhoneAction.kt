/*
 * Closed set of the two actions the phone action dialog can report.
 */
package ru.cylatra.rolf.chat.ui.dialogs

sealed class PhoneAction {

    object Call : PhoneAction()

    object Contacts : PhoneAction()
}
