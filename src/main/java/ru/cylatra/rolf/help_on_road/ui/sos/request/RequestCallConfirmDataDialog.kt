/*
 * A dialog asking the user to confirm that their data is valid, offering one OK button that only
 * closes it.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.request

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class RequestCallConfirmDataDialog : DialogFragment() {
    /**
     * Built in onCreateDialog so DialogFragment manages the dialog; the OK button only dismisses
     * and sends no result back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(getString(R.string.confirm_data_is_valid))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                dismiss()
            }
            .create()
    }
}
