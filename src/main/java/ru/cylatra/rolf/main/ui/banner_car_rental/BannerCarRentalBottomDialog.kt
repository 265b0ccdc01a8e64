/*
 * Bottom sheet showing one CarRentalPrice's name and its three prices. newInstance stores the item
 * in the fragment arguments, and initViews reads it back to fill the title and three price cards.
 * Android keeps arguments across fragment recreation, so the dialog can redraw without extra
 * state.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.databinding.BottomSheetCarRentalBinding
import ru.cylatra.rolf.main.model.CarRentalPrice

@AndroidEntryPoint
class BannerCarRentalBottomDialog : Hilt_BannerCarRentalBottomDialog(R.layout.bottom_sheet_car_rental) {
    private val binding by viewBinding(BottomSheetCarRentalBinding::bind)

    override fun initViews() {
        // If the arguments or the item are absent, no text is set and the views keep their layout
        // defaults.
        arguments?.getParcelable<CarRentalPrice>(ARG_CAR_RENTAL_DIALOG_DATA)?.let { data->
            binding.apply {
                tvTitle.text = requireContext().getString(R.string.banner_car_rental_bottom_sheet_title_format, data.name)
                // The prices map to the cards in order: price1 to cardPrice13Sum, price2 to
                // cardPrice46Sum, and price3 to cardPrice714Sum.
                cardPrice13Sum.text = requireContext().getString(
                    R.string.banner_car_rental_price_format,
                    data.price1.toLong().toDecimalFormat()
                )
                cardPrice46Sum.text = requireContext().getString(
                    R.string.banner_car_rental_price_format,
                    data.price2.toLong().toDecimalFormat()
                )
                cardPrice714Sum.text = requireContext().getString(
                    R.string.banner_car_rental_price_format,
                    data.price3.toLong().toDecimalFormat()
                )
            }
        }
    }

    /**
     * Left empty; all view setup happens in initViews.
     */
    override fun bind() {

    }

    companion object {
        /**
         * The same key is used for writing in newInstance and reading in initViews.
         */
        private const val ARG_CAR_RENTAL_DIALOG_DATA = "ARG_CAR_RENTAL_DIALOG_DATA"

        /**
         * Create the dialog through this factory, because the data only reaches initViews via the
         * arguments bundle.
         */
        fun newInstance(data: CarRentalPrice): BannerCarRentalBottomDialog {
            return BannerCarRentalBottomDialog().apply {
                arguments = bundleOf(ARG_CAR_RENTAL_DIALOG_DATA to data)
            }
        }
    }
}
