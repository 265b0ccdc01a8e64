/*
 * Routes the attachment picker's choice to the fragment's image picker: Camera opens the camera,
 * and any other choice opens a document picker for that choice.
 */
package ru.cylatra.rolf.chat.ui

import ru.cylatra.rolf.chat.ui.dialogs.AttachmentChoice

internal class AttachmentChoiceListener(
  private val fragment: ChatFragment
) : (AttachmentChoice) -> Unit {

  override fun invoke(choice: AttachmentChoice) {
    if (choice == AttachmentChoice.Camera) fragment.imagePicker.fromCamera()
    else fragment.imagePicker.openDocument(choice)
  }
}
