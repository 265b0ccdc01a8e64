package ru.cylatra.rolf.core

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class BaseMessageDialog(
    val titleRes: Int?,
    val messageRes: Int?,
    val positiveRes: Int,
    private val dismissAction: () -> Unit = {},
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the positive button closes the dialog; back press and outside taps are ignored.
        isCancelable = false

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        ).apply {
            titleRes?.let { setTitle(it) }
            messageRes?.let { setMessage(it) }
            // Dismisses before running dismissAction, so the action runs with the dialog already
            // closing.
            setPositiveButton(positiveRes) { _, _ ->
                dismiss()
                dismissAction.invoke()
            }
        }.create()
    }
}
