/*
 * Shows an alert with the test-drive error message and a single OK button that closes it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class TestDriveErrorDialog : Hilt_TestDriveErrorDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and touches outside do not dismiss the dialog, so only the OK button closes
        // it.
        setCancelable(false)
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(R.string.redesign_test_drive_error)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
