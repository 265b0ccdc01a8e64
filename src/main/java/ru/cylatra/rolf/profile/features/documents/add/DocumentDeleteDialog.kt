/*
 * Asks the user to confirm deleting a document in a yes/no alert. Yes runs onDeleteDocument and
 * then closes the dialog; no only closes it.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class DocumentDeleteDialog(
    private val onDeleteDocument: () -> Unit
) : Hilt_DocumentDeleteDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.profile_documents_delete_confirmation)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                onDeleteDocument()
                // onDeleteDocument runs before the dismissal, so the callback executes while the
                // dialog is still showing.
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
}
