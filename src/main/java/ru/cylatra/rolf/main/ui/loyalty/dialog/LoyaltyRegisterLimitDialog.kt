/*
 * A non-cancelable Material alert with a title and a message. The positive button closes it and
 * then runs the callback given to the constructor. The negative button only closes it.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class LoyaltyRegisterLimitDialog(
    private val doOnAction: () -> Unit
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside are ignored, so the dialog closes only through one of the
        // two buttons.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.loyalty_register_limit_dialog_title)
            .setMessage(R.string.loyalty_register_limit_dialog_description)
            .setPositiveButton(R.string.loyalty_register_limit_dialog_action){_, _ ->
                dismiss()
                // The callback runs after dismiss, so any screen it opens appears once the alert
                // is gone.
                doOnAction()
            }
            .setNegativeButton(R.string.loyalty_register_limit_dialog_cancel){_, _ ->
                dismiss()
            }
            .create()
    }
}
