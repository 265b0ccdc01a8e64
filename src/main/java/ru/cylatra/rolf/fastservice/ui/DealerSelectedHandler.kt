/*
 * Refreshes the form when the selected dealer changes: a Dealer shows its name and styles the
 * master row as active, while null shows the placeholder and greys that row out. Both cases then
 * set master clickability and recheck the confirm button.
 */
package ru.cylatra.rolf.fastservice.ui

import android.view.View
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.MainRequestServiceBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer

internal class DealerSelectedHandler(
    val binding: MainRequestServiceBinding,
    val fragment: MainRequestServiceFragment
) : (Dealer?) -> Unit {
    override fun invoke(dealer: Dealer?) {
        (dealer?.let {
            // The name is trimmed; with no name the address is used, and with neither the text is
            // empty.
            binding.dealerTv.text = dealer.displayName?.trim() ?: dealer.address ?: ""
            binding.dealerTvDescription.visibility = View.VISIBLE
            binding.masterTv.setTextColor(fragment.resources.getColor(R.color.black, null))
            binding.masterArrowIv.setImageResource(R.drawable.ic_arrow_right_gray)
        } ?: run {
            binding.dealerTv.text = fragment.getString(R.string.new_service_dealer_center)
            binding.dealerTvDescription.visibility = View.GONE
            binding.masterTv.setTextColor(fragment.resources.getColor(R.color.gray_400, null))
            binding.masterArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
        }).let {
            binding.masterCl.isClickable = dealer != null
            fragment.checkConfirmEnabled()
        }
    }
}
