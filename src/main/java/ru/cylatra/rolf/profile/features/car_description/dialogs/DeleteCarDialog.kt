package ru.cylatra.rolf.profile.features.car_description.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

/**
 * delete runs only on Yes. No, back and outside taps close the dialog without calling it. A
 * dialog the system recreates has lost delete, so there Yes only closes it.
 */
internal class DeleteCarDialog(private val delete: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        )
            .setTitle(R.string.profile_delete_car_description)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss has been requested, so the dialog is already closing when
                // delete acts.
                delete()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
}
