/*
 * Tells the user that one step of a service request cannot be changed, choosing the text by
 * ChangeDirection. newInstance puts the direction into the arguments, so a dialog the system
 * recreates shows the same text.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

class ServiceRequestChangeDisabled : DialogFragment() {

    /**
     * Read once on first use; null when the fragment was created without newInstance.
     */
    private val direction: ChangeDirection? by lazy { arguments?.getParcelable("ru.cylatra.rolf.argument_entry") }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // Car, Service and Dealer have their own texts; every other direction, and null, falls
        // back to the car text.
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(
                when (direction) {
                    is ChangeDirection.Car -> R.string.redesign_service_request_change_disabled_auto
                    is ChangeDirection.Service -> R.string.redesign_service_request_change_disabled_type
                    is ChangeDirection.Dealer -> R.string.redesign_service_request_change_disabled_dealer
                    else -> R.string.redesign_service_request_change_disabled_auto
                }
            )
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        /**
         * Use this factory rather than the constructor, since the direction is read only from the
         * arguments.
         */
        fun newInstance(direction: ChangeDirection) = ServiceRequestChangeDisabled().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_entry" to direction)
        }
    }
}
