/*
 * Shows a dialog confirming that feedback was sent; its only button dismisses it and navigates
 * back to the profile screen.
 */
package ru.cylatra.rolf.feedback.ui

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class SuccessFeedbackDialog : Hilt_SuccessFeedbackDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot close it, so the button is the only way out and the
        // profile navigation always runs.
        setCancelable(false)
        return MaterialAlertDialogBuilder(
            requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.app_feedback_sent)
            .setMessage(R.string.redesign_feedback_success_description)
            .setPositiveButton(R.string.done) { _, _ ->
                dismiss()
                router.backTo(Screens.profile())
            }
            .create()
    }
}
