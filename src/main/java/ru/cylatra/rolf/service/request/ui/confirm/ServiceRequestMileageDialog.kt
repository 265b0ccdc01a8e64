/*
 * Builds a themed Material alert dialog with a message, a positive button that closes the dialog
 * and then runs the caller's callback, and a cancel button that only closes it. The callback comes
 * through the constructor rather than the arguments bundle.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

/**
 * A dialog the system recreates has lost positiveClick, so there its positive button only closes it.
 */
class ServiceRequestMileageDialog(
    private val positiveClick: () -> Unit = {}
) : DialogFragment() {

    // Filled by field injection; as a lateinit var, reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    // DialogFragment calls this to build its dialog; the theme overlay styles the Material dialog.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(R.string.service_request_mileage_missing_description)
            .setPositiveButton(R.string.service_request_mileage_missing_set) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss has been requested; with the default empty lambda it does
                // nothing.
                positiveClick.invoke()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }

}
