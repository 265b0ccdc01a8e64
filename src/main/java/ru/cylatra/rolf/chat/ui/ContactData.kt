package ru.cylatra.rolf.chat.ui

/**
 * A business-card contact handed to the system "new contact" screen. The card's dealer and
 * position fill the contact's company and job title.
 */
class ContactData(
    fullName: String?,
    val phone: String?,
    dealer: String? = null,
    position: String? = null,
) {
    val name: String? = fullName
    val company: String? = dealer
    val title: String? = position
}
