/*
 * Asks the user to confirm changing one step of a service request. On confirmation it resets
 * dependent choices in the activity-scoped view model and moves to the screen of the given
 * ChangeDirection. It either returns to that screen if it is already in the parent's back stack,
 * or restarts the flow from it.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel

@AndroidEntryPoint
class ServiceRequestChangeDialog(private val direction: ChangeDirection) : Hilt_ServiceRequestChangeDialog() {

    private val viewModel : ServiceRequestViewmodel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.redesign_service_request_change_title)
            .setMessage(R.string.redesign_service_request_change_description)
            .setPositiveButton(getString(R.string.change)) { dialog: DialogInterface, _: Int ->
                if (direction !is ChangeDirection.MasterDate) {
                    viewModel.selectToPackage(null)
                    viewModel.clearSelectedDayAndMaster()
                }

                val screen = direction.where()

                // Go back to the screen if it is already in the back stack, otherwise start from it anew
                val fm = parentFragment?.parentFragmentManager
                // With an empty back stack the range 0..-1 is empty, so the result is false; with
                // no fragment manager the range is 0..0, the lookup gives null and the result is
                // also false.
                val shouldBackTo = (0..(fm?.backStackEntryCount?.minus(1) ?: 0)).toList().any { index ->
                    val backStackEntry = fm?.getBackStackEntryAt(index)
                    backStackEntry?.name == screen.screenKey
                }

                dialog.dismiss()
                // backTo pops back to the existing entry and keeps the screens before it, while
                // newRootScreen clears the chain and starts over with this screen.
                if (shouldBackTo) router.backTo(screen) else router.newRootScreen(screen)
            }
            .setNegativeButton(getString(R.string.redesign_service_request_change_back)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
    }
}
