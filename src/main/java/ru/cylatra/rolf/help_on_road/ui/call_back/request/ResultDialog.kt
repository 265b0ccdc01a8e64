/*
 * Shows a success alert for a sent help-on-road request, whose single button closes it and whose
 * dismissal navigates back to the help-on-road screen.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ResultDialog : Hilt_ResultDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(getString(R.string.help_on_road_send_request_succes_title))
            .setMessage(getString(R.string.help_on_road_send_request_succes_message))
            .setPositiveButton(R.string.done) { dialog, _ -> dialog.dismiss() }
            .create()
        return dialog
    }

    /**
     * Runs on every dismissal, not just the button, so any way of closing the dialog returns the
     * router to the help-on-road screen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        router.backTo(Screens.helpOnRoad())
    }

}
