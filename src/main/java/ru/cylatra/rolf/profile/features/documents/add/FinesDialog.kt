/*
 * A modal yes/no question about fines follows adding a document. Either answer first shows the
 * "document added" result dialog and then closes this one. The caller's listener for that answer
 * runs only once the user confirms the result dialog, so the two listeners differ only in which
 * answer led there.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class FinesDialog(
    private val negativeListener: () -> (Unit),
    private val positiveListener: () -> (Unit)
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(R.string.documents_fines_dialog_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                DocumentProcessResultDialog(
                    DocumentProcessResult.Added
                ) {
                    // The positive listener is deferred to the result dialog's confirm button, not
                    // called when "yes" is pressed.
                    positiveListener.invoke()
                }.show(
                    parentFragmentManager,
                    null
                )
                // The result dialog was shown on the parent fragment manager, so it stays open
                // after this dialog is dismissed.
                dismiss()
            }
            .setNegativeButton(R.string.no) { _, _ ->
                DocumentProcessResultDialog(
                    DocumentProcessResult.Added
                ) {
                    negativeListener.invoke()
                }.show(
                    parentFragmentManager,
                    null
                )
                dismiss()
            }
            .create()
    }
}
