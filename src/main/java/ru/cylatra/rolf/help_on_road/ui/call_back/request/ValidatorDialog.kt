package ru.cylatra.rolf.help_on_road.ui.call_back.request

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class ValidatorDialog(val validatorType: ValidatorType) : Hilt_ValidatorDialog() {
    /**
     * Shows the validator's message with a single OK button, which only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(validatorType.message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
