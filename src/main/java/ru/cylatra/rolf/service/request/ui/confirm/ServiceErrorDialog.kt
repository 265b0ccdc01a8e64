package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ServiceErrorDialog(private val failure: Failure?) : Hilt_ServiceErrorDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // Only the buttons close this dialog; back press and taps outside are ignored.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(failure?.message()?.removePrefix("Необработанное исключение :"))
            .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .apply {
                // Only a failure carrying a request id gets this button, which opens that request
                // through the launcher activity. Outside that activity the tap just dismisses.
                if (failure is Failure.ServiceRequestError) {
                    setPositiveButton(getString(R.string.open_request)) { dialog: DialogInterface, _: Int ->
                        (activity as? LauncherActivity)?.showDestination(Destinations.ServiceEntry(failure.id))
                        dialog.dismiss()
                    }
                }
            }
            .create()
    }
}
