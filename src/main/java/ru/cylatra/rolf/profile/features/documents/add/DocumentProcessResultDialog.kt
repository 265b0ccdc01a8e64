/*
 * A modal dialog titles itself with the text of one document outcome and offers a single confirm
 * button. It runs the caller's callback only after that button is pressed.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class DocumentProcessResultDialog(
    private val documentProcessResult: DocumentProcessResult,
    private val positiveListener: () -> (Unit)
) : Hilt_DocumentProcessResultDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot close it, so the confirm button is the only exit
        // and the callback cannot be skipped.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(documentProcessResult.description)
            .setPositiveButton(R.string.done) { _, _ ->
                dismiss()
                // The callback runs after dismiss(), so any navigation it starts happens with this
                // dialog already closing.
                positiveListener.invoke()
            }
            .create()
    }
}
