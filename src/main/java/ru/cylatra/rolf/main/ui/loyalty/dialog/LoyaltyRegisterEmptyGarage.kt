/*
 * Shows a non-cancelable alert offering to add a car when loyalty registration fails on an empty
 * garage. Only the buttons close it: cancel just dismisses, and the action button dismisses and
 * then runs the callback it was given.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class LoyaltyRegisterEmptyGarage(private val doOnAction: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.loyalty_register_empty_garage_title)
            .setMessage(R.string.loyalty_register_empty_garage_description)
            .setPositiveButton(R.string.loyalty_register_empty_garage_action) { _, _ ->
                dismiss()
                // The callback runs after dismiss, so any screen it opens comes up with this alert
                // already closing.
                doOnAction()
            }
            .setNegativeButton(R.string.loyalty_register_empty_garage_cancel) { _, _ ->
                dismiss()
            }
            .create()
    }
}
