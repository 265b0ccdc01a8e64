/*
 * Shows a one-button alert whose message comes from a ValidatorType, and OK only dismisses it. The
 * secondary constructor stores the type in the fragment arguments, and onCreateDialog reads it
 * back through validatorType.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class ValidatorDialog() : Hilt_ValidatorDialog() {
    /**
     * Use this constructor to create the dialog. With the no-argument one the arguments stay
     * unset, so validatorType would throw from requireArguments.
     */
    constructor(validatorType: ValidatorType) : this() {
        arguments = bundleOf(ARG_VALIDATOR_TYPE to validatorType)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same message.
     */
    val validatorType: ValidatorType
        get() = requireArguments().getSerializable(ARG_VALIDATOR_TYPE) as ValidatorType

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(validatorType.message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_VALIDATOR_TYPE = "ru.cylatra.rolf.argument-validator-type"
    }
}
