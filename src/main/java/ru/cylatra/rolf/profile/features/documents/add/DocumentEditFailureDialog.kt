/*
 * Tells the user that a document edit failed and offers two choices. The negative button switches
 * the host LauncherActivity to the chat tab and closes the dialog; the positive button only closes
 * it.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class DocumentEditFailureDialog: Hilt_DocumentEditFailureDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(getString(R.string.document_edit_failure_dialog_title))
            .setMessage(getString(R.string.document_edit_failure_dialog_description))
            .setNegativeButton(getString(R.string.document_edit_failure_dialog_chat)) { dialog, _ ->
                (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
                // Because the cast is safe, when any other activity hosts the dialog the chat
                // button only dismisses it.
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.document_edit_failure_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
