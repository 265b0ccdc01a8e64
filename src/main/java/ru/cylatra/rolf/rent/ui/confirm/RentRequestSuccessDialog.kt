/*
 * Shows a success dialog after a rent request has been sent. Pressing Done launches a coroutine in
 * the activity's lifecycle scope. The coroutine runs ShowRatingProcess for the rent type and
 * collects its Resource stream. On a Success it dismisses the dialog and then either shows the
 * rating dialog or exits the screen.
 */
package ru.cylatra.rolf.rent.ui.confirm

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
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

@AndroidEntryPoint
internal class RentRequestSuccessDialog : Hilt_RentRequestSuccessDialog() {

    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so it is closed through the Done button.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(R.string.new_rent_confirm_success_title)
            .setMessage(R.string.new_rent_confirm_success_description)
            .setPositiveButton(getString(R.string.done)) { di: DialogInterface, _ ->
                val fragmentManager = parentFragmentManager
                // Runs in the activity's scope so the work outlives this dialog
                activity?.lifecycle?.coroutineScope?.launch {
                    val resource = showRatingProcess(
                        ShowRatingProcess.Params(type = RatingProcessType.Rent)
                    )

                    // Loading and error values are skipped. Each Success emission repeats the
                    // dismiss and the navigation.
                    resource.collect {
                        if (it is Resource.Success) {
                            di.dismiss()
                            // True shows the rating dialog. Any other value, false or null, leaves
                            // through router.exit.
                            when (it.data) {
                                true -> RatingDialog(RatingProcessType.Rent).show(fragmentManager, null)
                                else -> router.exit()
                            }

                        }
                    }
                }
            }
            .create()
    }
}
