package ru.cylatra.rolf.sale_offer.ui.confirm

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
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType
import ru.cylatra.rolf.service.request.domain.ShowRatingProcess

/**
 * Not cancelable, so the Done button is the only way out. doOnCancel is never called here; it is
 * only passed on to the rating dialog. A dialog the system recreates has lost it, so there the
 * rating dialog's cancel runs nothing.
 */
@AndroidEntryPoint
class SaleOfferConfirmedDialog(private val doOnCancel: () -> Unit = {}) : Hilt_SaleOfferConfirmedDialog() {
    @Inject
    lateinit var showRatingProcess: ShowRatingProcess

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(
                getString(R.string.request_success_sended)
            )
            .setMessage(
                getString(R.string.sale_offer_confirmed_message)
            )
            .setPositiveButton(getString(R.string.done)) { d, _ ->
                val fragmentManager = parentFragmentManager

                // Ask whether the rating dialog should be shown, then close and maybe show it
                this.activity?.lifecycle?.coroutineScope?.launch {
                    // Launched in the activity's scope rather than this fragment's, so collection
                    // keeps running after this dialog is dismissed.
                    showRatingProcess.invoke(
                        ShowRatingProcess.Params(
                            RatingProcessType.SaleOffer
                        )
                    ).collect {
                        // Only a Success result dismisses the dialog and may open the rating;
                        // other emissions are ignored.
                        if (it is Resource.Success) {
                            d.dismiss()
                            // A null result counts as "don't show".
                            if (it.data == true) {
                                RatingDialog(
                                    RatingProcessType.SaleOffer,
                                    doOnCancel = { doOnCancel.invoke() }
                                ).show(fragmentManager, null)
                            }
                        }
                    }
                }

            }
            .create()
    }
}
