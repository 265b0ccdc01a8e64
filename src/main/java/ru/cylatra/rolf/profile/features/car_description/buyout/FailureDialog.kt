package ru.cylatra.rolf.profile.features.car_description.buyout

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure

class FailureDialog(private val failure: Failure) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back press and outside taps do nothing; only the OK button closes the dialog.
        setCancelable(false)

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(failure.message())
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }
}
