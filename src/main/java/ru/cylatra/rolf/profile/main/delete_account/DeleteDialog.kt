/*
 * Shows a yes/no confirmation. Yes dismisses the dialog and then runs the delete callback passed
 * to the constructor, while no only dismisses it.
 */
package ru.cylatra.rolf.profile.main.delete_account

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * A dialog the system recreates has lost delete, so there the positive button only closes it.
 */
class DeleteDialog(
     private val delete: () -> Unit = {},
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(R.string.profile_edit_account_delete_text)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                // This runs after dismiss, so the callback sees the dialog already closing. With
                // the default empty lambda it does nothing.
                delete.invoke()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
