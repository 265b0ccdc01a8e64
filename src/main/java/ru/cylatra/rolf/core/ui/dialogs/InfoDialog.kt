package ru.cylatra.rolf.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class InfoDialog(
    private val message: String,
    val dismissCallback: () -> Unit = {}
) : DialogFragment() {

    // Shows a titled info message with a single OK button.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(R.string.info)
            .setMessage(message)
            .setOnDismissListener { dismissCallback.invoke() }
            .setPositiveButton(R.string.ok_caps) { dialog, _ ->
                dismissCallback.invoke()
                // dismissCallback is wired both here and to the dismiss listener, which dismiss()
                // may also fire.
                dialog.dismiss()
            }
            .create()
    }

}
