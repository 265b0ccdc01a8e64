package ru.cylatra.rolf.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

/**
 * Shows two buttons: the positive label defaults to R.string.ok, and both actions default to
 * no-ops.
 */
class FullErrorDialog(
    @StringRes val titleRes: Int,
    val description: String,
    private val positiveAction: () -> Unit = {},
    private val negativeAction: () -> Unit = {},
    @StringRes private val negativeButtonTextRes: Int,
    @StringRes private val positiveButtonTextRes: Int = R.string.ok
) : DialogFragment() {

    // getText keeps any styling in the title resource.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(getText(titleRes))
            .setMessage(description)
            .setPositiveButton(positiveButtonTextRes) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the action runs.
                positiveAction.invoke()
            }
            .setNegativeButton(negativeButtonTextRes) { dialog, _ ->
                dialog.dismiss()
                negativeAction.invoke()
            }
            .create()
    }

}
