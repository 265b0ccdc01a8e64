package ru.cylatra.rolf.chat.ui

/**
 * Which control of a chat item was tapped; ChatAdapter reports it with the item's message.
 */
sealed class ClickAction {
    object Attachment : ClickAction()
    object AttachmentImage : ClickAction()
    object PersonalMobile : ClickAction()
    object PersonalPhone : ClickAction()
    object PersonalWhatsApp : ClickAction()
    object PersonalEmail : ClickAction()
    object PersonalLink : ClickAction()
    object LocationPhone : ClickAction()
    object LocationLink : ClickAction()
}
