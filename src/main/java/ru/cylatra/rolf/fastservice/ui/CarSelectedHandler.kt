/*
 * Refreshes the request form when the selected car changes: a Car fills in brand and model and
 * styles the dealer row as active, while null restores the placeholder and hides the description.
 * Both cases then update dealer clickability, recheck the confirm button and update the model's
 * documents.
 */
package ru.cylatra.rolf.fastservice.ui

import android.view.View
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.MainRequestServiceBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.model.Car

internal class CarSelectedHandler(
    val binding: MainRequestServiceBinding,
    val fragment: MainRequestServiceFragment,
    val model: NewServiceRequestViewModel
) : (Car?) -> Unit {
    override fun invoke(car: Car?) {
        (car?.let {
            binding.carTv.text =
                "${it.carModel?.brandName} ${it.carModel?.name} "
            binding.dealerTv.setTextColor(fragment.resources.getColor(R.color.black, null))
            binding.dealerArrowIv.setImageResource(R.drawable.ic_arrow_right_gray)
            binding.carTvDescription.visibility = View.VISIBLE
        } ?: run {
            binding.carTv.text = fragment.getString(R.string.new_service_request_car)
            binding.carTvDescription.visibility = View.GONE
        }).let {
            binding.dealerCl.isClickable = car != null
            fragment.checkConfirmEnabled()
            model.updateDocuments()

        }
    }
}
