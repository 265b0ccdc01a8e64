/*
 * Shows a confirmation that the phone number changed, with the new number in its message. The
 * dialog cannot be cancelled, and its single button both dismisses it and returns to the
 * profile-edit screen.
 */
package ru.cylatra.rolf.profile.features.edit.code

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PhoneChangeSuccessDialog(): Hilt_PhoneChangeSuccessDialog() {
    constructor(phone: String) : this() {
        arguments = bundleOf(ARG_PHONE to phone)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same number.
     */
    private val phone: String?
        get() = arguments?.getString(ARG_PHONE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so the user leaves only through the
        // button and its navigation.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(getString(R.string.phone_changed))
            .setMessage(getString(R.string.your_phone_changed, phone))
            .setPositiveButton(getString(ru.cylatra.rolf.R.string.done)) { dialog, _ ->
                dialog.dismiss()
                // Runs right after dismiss, so the return to profile editing happens on every
                // close.
                router.backTo(Screens.profileEdit())
            }.create()
    }

    companion object {
        /**
         * The same key is used both when the number is stored and when it is read back.
         */
        private const val ARG_PHONE = "ru.cylatra.rolf.argument-phone"
    }
}
