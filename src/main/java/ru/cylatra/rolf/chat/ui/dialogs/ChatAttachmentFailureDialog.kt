/*
 * Fixed informational alert saying an attachment failed, styled with the app's Material alert
 * theme. It takes no arguments, so it has no state to restore, and its only button dismisses it.
 */
package ru.cylatra.rolf.chat.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class ChatAttachmentFailureDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.info)
            .setMessage(R.string.chat_attachment_failure_text)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

}
