package ru.cylatra.rolf.fastservice.ui.calcto

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class CalcToDialogResume(): DialogFragment() {
    constructor(carInfo: String, actionYes: () -> Unit, actionNo: () -> Unit) : this() {
        arguments = bundleOf(ARG_CAR_INFO to carInfo)
        this.actionYes = actionYes
        this.actionNo = actionNo
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still names the same car.
     */
    val carInfo: String?
        get() = arguments?.getString(ARG_CAR_INFO)

    /** Lambdas can't go into the arguments: a recreated dialog has none, and its buttons only close it. */
    var actionYes: () -> Unit = {}
        private set
    var actionNo: () -> Unit = {}
        private set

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

    companion object {
        private const val ARG_CAR_INFO = "ru.cylatra.rolf.argument-car-info"
    }
}
