/*
 * Shows a dialog that asks whether to change the rent request. newInstance puts the
 * ChangeDirection into the arguments bundle, and the lazy property reads it back. The positive
 * button dismisses the dialog, then rolls the router back to that direction's screen. The negative
 * button only dismisses.
 */
package ru.cylatra.rolf.rent.ui.confirm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
internal class RentRequestChangeDialog : Hilt_RentRequestChangeDialog() {

    /**
     * Read lazily, after the fragment has its arguments. It is null when the arguments or the key
     * are missing.
     */
    private val direction by lazy {
        arguments?.getParcelable<ChangeDirection>(ARGUMENT_ENTRY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.new_rent_confirm_change_title)
            .setMessage(R.string.new_rent_confirm_change_description)
            .setPositiveButton(getString(R.string.change)) { di: DialogInterface, _ ->
                di.dismiss()
                router.backTo(direction?.where())
            }
            .setNegativeButton(getString(R.string.new_rent_confirm_change_back)) { di: DialogInterface, _ ->
                di.dismiss()
            }
            .create()

    companion object {
        // newInstance and the direction lookup must share this key, or the argument is never
        // found.
        private const val ARGUMENT_ENTRY = "ru.cylatra.rolf.argument_entry"

        fun newInstance(direction: ChangeDirection) =
            RentRequestChangeDialog().apply { arguments = bundleOf(ARGUMENT_ENTRY to direction) }
    }
}
