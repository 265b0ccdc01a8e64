package ru.cylatra.rolf.profile.features.car_description.buyout

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure

class FailureDialog() : DialogFragment() {
    constructor(failure: Failure) : this() {
        arguments = bundleOf(ARG_MESSAGE to failure.message())
    }

    /**
     * The dialog shows only the failure's message, so that text is what the arguments keep (a
     * Failure cannot go in a Bundle); a dialog the system recreates shows the same text.
     */
    private val message: String?
        get() = arguments?.getString(ARG_MESSAGE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back press and outside taps do nothing; only the OK button closes the dialog.
        setCancelable(false)

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-failure-message"
    }
}
