/*
 * Shows a non-cancellable success message once a service request is sent, choosing slot or plain
 * wording from the master date. Pressing Done closes it and asks the injected ShowRatingProcess
 * whether to offer a rating for this service type. The answer decides whether a RatingDialog opens
 * or the caller's successBackNavigation runs at once; either way that navigation ends the flow.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess
import ru.cylatra.rolf.service.request.ui.MasterDate

/**
 * The constructor values, including the navigation callback, live only in this instance and are
 * not written to the fragment arguments.
 */
@AndroidEntryPoint
class ServiceRequestSuccessDialog(
    private val masterDate: MasterDate?,
    private val serviceType: ServiceType?,
    private val isLoyaltyServiceRequest: Boolean = false,
    private val successBackNavigation: () -> Unit
) : Hilt_ServiceRequestSuccessDialog() {

    /**
     * Hilt injects this before onCreateDialog runs, so it is ready when Done is pressed.
     */
    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelling off, back and outside taps do nothing, so Done is the only way out and
        // the rating check always gets its chance.
        isCancelable = false
        // A null masterDate counts as "no slot" and picks the plain texts.
        val useSlot = (masterDate?.useSlot() == true)
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(
                if (useSlot) R.string.redesign_service_request_success_slot_title
                else R.string.redesign_service_request_success_title
            )
            .setMessage(
                if (useSlot) R.string.redesign_service_request_success_slot_description
                else R.string.redesign_service_request_success_description
            )
            .setPositiveButton(R.string.done) { dialog, _ -> // on success
                val fragmentManager = parentFragmentManager
                // The fragment manager is read above this line because parentFragmentManager
                // throws once the fragment is detached after dismissal.
                dialog.dismiss()

                // The activity's lifecycle scope is used so the rating check keeps running after
                // this dialog's own lifecycle ends.
                activity?.lifecycle?.coroutineScope?.launch {
                    showRatingProcess(ShowRatingProcess.Params(RatingProcessType.Service(serviceType?.id)))
                        .collect {
                            // Loading and error emissions are ignored; only a Success result moves
                            // the flow on.
                            if (it is Resource.Success) {
                                dialog.dismiss() // скрываем диалог напрямую
                                // With data true the rating dialog opens and runs
                                // successBackNavigation when it finishes; false or null navigates
                                // back right away.
                                if (it.data == true) {
                                    RatingDialog(
                                        ratingProcessType = RatingProcessType.Service(serviceType?.id),
                                        serviceType = serviceType,
                                        isLoyaltyServiceRequest = isLoyaltyServiceRequest
                                    ) { successBackNavigation() }.show(fragmentManager, null)

                                } else successBackNavigation()
                            }
                        }
                }
            }.create()
    }
}
