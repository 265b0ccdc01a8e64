/*
 * Shows a non-cancelable dialog confirming that a car request succeeded. Pressing the button asks
 * showRatingProcess whether to offer a rating, using the used-car or new-car type depending on
 * car. On the first Success result the dialog closes. It then either opens RatingDialog, whose
 * cancel calls router.exit(), or calls router.exit() directly.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

/**
 * car may be null; a null car or one whose isUsed is not true is treated as NewCarRequest for both
 * the query and RatingDialog.
 */
@AndroidEntryPoint
class CarRequestSuccess(private val car: CatalogueCar? = null) : Hilt_CarRequestSuccess() {

    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With back press and outside taps disabled, the button path is the only way to close the
        // dialog.
        isCancelable = false
        val builder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_App_MaterialAlertDialog
            )
        return builder
            .setTitle(R.string.redesign_service_request_success_title)
            .setMessage(R.string.redesign_service_request_success_description)
            .setPositiveButton(
                R.string.done
            ) { di: DialogInterface, _: Int ->
                val fragmentManager = parentFragmentManager
                // Collection runs in the activity's lifecycle scope, so it keeps running after
                // di.dismiss() removes this dialog. That is also why fragmentManager is read
                // before launch: parentFragmentManager throws once the fragment is detached.
                activity?.lifecycle?.coroutineScope?.launch {
                    showRatingProcess(
                        ShowRatingProcess.Params(
                            if (car?.isUsed == true) RatingProcessType.UsedCarRequest else RatingProcessType.NewCarRequest
                        )
                    )
                        .collect {
                            // Any other emission is ignored, so the dialog stays open until a
                            // Success arrives.
                            if (it is Resource.Success) {
                                di.dismiss()

                                // Only true shows the rating dialog; false or null data exits
                                // straight away.
                                if (it.data == true) {
                                    val dialog = RatingDialog(
                                        if (car?.isUsed == true) RatingProcessType.UsedCarRequest else RatingProcessType.NewCarRequest,
                                        doOnCancel = { router.exit() }
                                    )
                                    dialog.show(fragmentManager, null)
                                } else {
                                    router.exit()
                                }
                            }
                        }
                }
            }
            .create()
    }
}
