/*
 * Shows a non-cancelable Material alert with the parts-purchase success title and description. Its
 * single button runs doOnReady and then dismisses the dialog.
 */
package ru.cylatra.rolf.tires.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * A dialog the system recreates has lost doOnReady, so there its button only closes it.
 */
class SendRequestSuccess(private val doOnReady: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps don't close it, so the user can leave only through the
        // button.
        isCancelable = false
        val dialog =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_App_MaterialAlertDialog
            )
                .setTitle(getString(R.string.success_buy_parts_title))
                .setMessage(getString(R.string.success_buy_parts_description))
                .setPositiveButton("Готово") { di, _ ->
                    doOnReady.invoke()
                    di.dismiss()
                }
                .create()
        return dialog
    }

}
