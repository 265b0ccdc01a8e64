/*
 * Shows a success dialog after a leasing request that cannot be cancelled. Its button asks
 * ShowRatingProcess whether a rating should be offered. If so, it shows RatingDialog and hands it
 * the navigation step as a callback; if not, it navigates at once. Either way the user goes back
 * to the car's description screen when a car was given, or to the catalogue otherwise.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

@AndroidEntryPoint
class CarLeasingSuccess(
    val car: CatalogueCar? = null
): Hilt_CarLeasingSuccess() {

    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a cancel path, the button is the only way out, so the navigation below always
        // runs through it.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.redesign_service_request_success_title)
            .setMessage(R.string.redesign_service_request_success_description)
            .setPositiveButton(R.string.done) { _, _ ->
                val fragmentManager = parentFragmentManager
                // The coroutine runs on the activity's lifecycle because the dialog is dismissed
                // when the button is pressed. The fragment manager is read before launching for
                // the same reason.
                activity?.lifecycle?.coroutineScope?.launch {
                    showRatingProcess(ShowRatingProcess.Params(RatingProcessType.LeaingCar)).collect {
                        // Emissions other than Success are ignored, so an error leads to no
                        // navigation at all.
                        if (it is Resource.Success) {
                            // Null data is treated as "don't show rating".
                            val showRating = it.data ?: false
                            if (showRating) {
                                RatingDialog(
                                    ratingProcessType = RatingProcessType.LeaingCar,
                                    car = car,
                                ) {
                                    // This lambda goes to RatingDialog and makes the same
                                    // car/catalogue choice as the branch below.
                                    if (car != null) {
                                        router.backTo(Screens.catalogCarDescription(car))
                                    } else {
                                        router.navigateTo(Screens.catalog())
                                    }
                                }.show(fragmentManager, null)
                            } else {
                                if (car != null) {
                                    router.backTo(Screens.catalogCarDescription(car))
                                } else {
                                    router.navigateTo(Screens.catalog())
                                }
                            }
                        }
                    }
                }
            }
            .create()
    }
}
