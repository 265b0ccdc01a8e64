/*
 * Shows a Material alert dialog with a fixed success message and one button that dismisses it; the
 * dialog is built in onCreateDialog with the app's dialog theme overlay.
 */
package ru.cylatra.rolf.profile.features.car_description

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class InspectionResult : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        )
            .setMessage(R.string.service_request_success)
            .setPositiveButton(R.string.done) { _, _ -> dismiss() }
            .create()
    }
}
