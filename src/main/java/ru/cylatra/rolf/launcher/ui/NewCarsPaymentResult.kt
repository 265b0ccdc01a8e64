/*
 * Shows the result of a car reservation payment as an alert that can't be cancelled, and steers
 * navigation after a success. On success the button returns the selected tab to the catalogue and
 * starts collecting ShowRatingProcess for the ReserveCar type. A true result opens RatingDialog;
 * any other successful value moves on to the service order screen. On failure the alert shows only
 * an error message, and its button just dismisses it.
 */
package ru.cylatra.rolf.launcher.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

@AndroidEntryPoint
class NewCarsPaymentResult(
    private val isSuccess: Boolean
) : Hilt_NewCarsPaymentResult() {

    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    // The payment is made from a catalogue screen, so the selected tab's router goes back there.
    private val router: Router
        get() = (activity as? LauncherActivity)?.getSelectedTabFragment()?.router ?: FakeRouter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turns off dismissal by back press and by tapping outside, so the positive button is the
        // only way to close the alert.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(if (isSuccess) R.string.catalog_car_reserve_success_message else R.string.error_invoice_payment)
            .setPositiveButton(if (isSuccess) R.string.done else R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                if (isSuccess) {
                    router.backTo(Screens.catalog())
                    // This runs on the activity's lifecycle scope, not the dialog's, because the
                    // dialog is dismissed right after the launch and the collection has to keep
                    // running.
                    activity?.lifecycle?.coroutineScope?.launch {
                        val params = ShowRatingProcess.Params(type = RatingProcessType.ReserveCar)
                        showRatingProcess(params).collect {
                            // Loading or error emissions do nothing. Only a Success acts, and a
                            // null or false value counts as not showing the rating.
                            if (it is Resource.Success<Boolean>) {
                                if (it.data == true) {
                                    RatingDialog(RatingProcessType.ReserveCar).show(parentFragmentManager, null)
                                } else {
                                    // The router getter is read again here, so it targets
                                    // whichever tab is selected when the result arrives.
                                    router.backTo(Screens.serviceOrder())
                                }
                            }
                        }
                    }
                }
                dialogInterface.dismiss()
            }.apply {
                if (isSuccess) {
                    setTitle(R.string.catalog_car_reserve_success_title)
                }
            }
            .create()
    }

}
