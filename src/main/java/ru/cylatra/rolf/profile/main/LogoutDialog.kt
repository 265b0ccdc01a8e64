/*
 * Builds a confirmation dialog with yes and no buttons: yes runs the doOnYes callback given to the
 * constructor and then closes the dialog, while no only closes it.
 */
package ru.cylatra.rolf.profile.main

import android.app.Dialog
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class LogoutDialog(private val doOnYes: () -> Unit) : Hilt_LogoutDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.confirm_exit)
            .setMessage(R.string.redesign_service_request_change_description)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                doOnYes()
                // Closing comes after doOnYes, so the callback runs while the dialog is still
                // showing.
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
