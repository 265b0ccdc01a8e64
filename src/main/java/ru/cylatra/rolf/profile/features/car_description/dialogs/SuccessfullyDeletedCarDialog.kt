/*
 * Shows a confirmation that the car was deleted, which the user cannot dismiss by cancelling; its
 * single Done button calls router.exit(), with router not declared in this class.
 */
package ru.cylatra.rolf.profile.features.car_description.dialogs

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
internal class SuccessfullyDeletedCarDialog : Hilt_SuccessfullyDeletedCarDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built, so back presses and outside taps cannot close it and
        // Done is the only way out.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        )
            .setTitle(getString(R.string.profile_car_successfully_deleted))
            .setPositiveButton(getString(R.string.done)) { _, _ ->
                router.exit()
            }
            .create()
    }
}
