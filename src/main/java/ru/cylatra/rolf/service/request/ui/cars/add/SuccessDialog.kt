/*
 * A non-cancelable Material alert confirming that a car was added. Tapping OK runs the callback
 * passed to the constructor, and the alert's positive button then closes the dialog.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * A dialog the system recreates has lost doOnOk, so there OK only closes it.
 */
class SuccessDialog(private val doOnOk: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment, so back presses and outside taps cannot close the dialog and only
        // OK can.
        setCancelable(false)

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(R.string.car_added_title)
            .setPositiveButton(R.string.ok) { _, _ ->
                doOnOk()
            }
            .create()
    }
}
