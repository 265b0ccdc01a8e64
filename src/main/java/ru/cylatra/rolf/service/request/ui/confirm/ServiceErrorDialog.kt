/*
 * Shows an alert with a failure's message that can be closed only through its buttons. When the
 * failure is a ServiceRequestError with an id, the alert also offers to open that request in the
 * launcher activity. The secondary constructor turns the failure into argument values, and
 * onCreateDialog reads them back to build the dialog.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ServiceErrorDialog() : Hilt_ServiceErrorDialog() {
    /**
     * A null failure gives a null message and id; any other failure type gives a null id, so no
     * open button is shown.
     */
    constructor(failure: Failure?) : this() {
        arguments = bundleOf(
            ARG_MESSAGE to failure?.message(),
            ARG_REQUEST_ID to (failure as? Failure.ServiceRequestError)?.id
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // Back presses and taps outside the dialog do not close it.
        isCancelable = false
        // The failure's message and request id are kept in the arguments (a Failure cannot go in
        // a Bundle), so a dialog the system recreates shows and opens the same.
        val message = arguments?.getString(ARG_MESSAGE)
        // The id is read back as a nullable Long; a missing key gives null.
        val requestId = arguments?.get(ARG_REQUEST_ID) as Long?
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(message?.removePrefix("Необработанное исключение :"))
            .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .apply {
                // Without an id the dialog has only the cancel button.
                if (requestId != null) {
                    setPositiveButton(getString(R.string.open_request)) { dialog: DialogInterface, _: Int ->
                        (activity as? LauncherActivity)?.showDestination(Destinations.ServiceEntry(requestId))
                        dialog.dismiss()
                    }
                }
            }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-failure-message"
        private const val ARG_REQUEST_ID = "ru.cylatra.rolf.argument-request-id"
    }
}
