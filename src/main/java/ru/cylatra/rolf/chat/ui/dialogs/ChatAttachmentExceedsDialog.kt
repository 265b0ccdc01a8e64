/*
 * Alert dialog warning that an attachment is too large. Its title shows the size limit taken from
 * the attachment's type, and its one OK button only dismisses it.
 */
package ru.cylatra.rolf.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.Message

class ChatAttachmentExceedsDialog(
    private val message: Message.Attachment
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(getString(R.string.chat_attachment_exceeds_title, message.type.maxAttachmentSizeBytes()?.div(1024)?.div(1024)))
            .setMessage(R.string.chat_attachment_exceeds_text)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

}
