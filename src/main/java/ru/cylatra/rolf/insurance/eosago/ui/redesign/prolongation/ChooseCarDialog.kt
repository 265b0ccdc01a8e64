/*
 * Shows a single-button Material alert with the R.string.choose_auto_garage message. The button
 * only closes the dialog, so no result or navigation comes out of it.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation

import android.app.Dialog
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class ChooseCarDialog : Hilt_ChooseCarDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(getString(R.string.choose_auto_garage))
            .setPositiveButton("\u041e\u043a") { dialogInterface, i -> dialogInterface.dismiss() }
            .create()
    }
}
