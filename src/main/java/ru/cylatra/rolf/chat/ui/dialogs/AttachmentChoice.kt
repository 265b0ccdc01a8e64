/*
 * Closed set of attachment kinds the chooser dialog reports: camera, video, file.
 */
package ru.cylatra.rolf.chat.ui.dialogs

sealed class AttachmentChoice {

    object Camera : AttachmentChoice()

    object Video : AttachmentChoice()

    object File: AttachmentChoice()

}
