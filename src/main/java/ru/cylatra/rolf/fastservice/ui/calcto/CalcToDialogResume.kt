package ru.cylatra.rolf.fastservice.ui.calcto

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class CalcToDialogResume(
    val carInfo: String,
    val actionYes: () -> Unit,
    val actionNo: () -> Unit
): DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Button labels are lowercased with the first configured locale, so the case rules follow
        // the app's language rather than the JVM default.
        return MaterialAlertDialogBuilder(requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        ).setTitle(null)
            .setMessage(getString(R.string.exist_car_calc, carInfo))
            .setPositiveButton(
                getString(R.string.yes).lowercase(
                    resources.configuration.locales[0]
                )
            ) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the callback runs.
                actionYes.invoke()
            }
            .setNegativeButton(
                getString(R.string.no).lowercase(
                    resources.configuration.locales[0]
                )
            ) { dialog, _ ->
                dialog.dismiss()
                actionNo.invoke()
            }.create()
    }
}
