/*
 * Builds a one-button Material alert whose title and message depend on the BiometricType kept in
 * the fragment arguments; the secondary constructor stores it there, onCreateDialog reads it back,
 * and OK only dismisses the dialog.
 */
package ru.cylatra.rolf.passcode.ui

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R
import ru.cylatra.rolf.passcode.model.BiometricType

class PasscodErrorDialogFragment() : DialogFragment() {
    /**
     * Replaces any existing arguments, so the type is their only entry.
     */
    constructor(biometricType: BiometricType) : this() {
        arguments = bundleOf(ARG_BIOMETRIC_TYPE to biometricType)
    }

    /** Kept in the arguments, so a dialog the system recreates still shows the same texts. */
    private val biometricType: BiometricType?
        get() = arguments?.getParcelable(ARG_BIOMETRIC_TYPE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only PinCod gets the PIN texts; FingerPrint, or a null type when no arguments were set,
        // gets the fingerprint texts.
        return if (biometricType is BiometricType.PinCod) {
            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                .setTitle(getString(R.string.pin_error))
                .setMessage(R.string.pin_enter_error)
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    dialog?.dismiss()
                }
                .create()
        } else {
            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                .setTitle(getString(R.string.pin_finger_print_error))
                .setMessage(R.string.pin_setup_label)
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    dialog?.dismiss()
                }
                .create()
        }
    }

    companion object {
        /**
         * Single key used by both the writer and the reader of the type.
         */
        private const val ARG_BIOMETRIC_TYPE = "ru.cylatra.rolf.argument-biometric-type"
    }
}
