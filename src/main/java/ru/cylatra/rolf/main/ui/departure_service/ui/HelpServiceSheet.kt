/*
 * Shows one help-service price item in a bottom sheet: newInstance stores the item in the
 * arguments, and initViews reads it back into the title and info views, passing null text when
 * none is stored.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.BottomSheetHelpServiceBinding
import ru.cylatra.rolf.main.model.DepartureHelpPrice

@AndroidEntryPoint
class HelpServiceSheet : Hilt_HelpServiceSheet(R.layout.bottom_sheet_help_service) {

    private val binding by viewBinding(BottomSheetHelpServiceBinding::bind)

    override fun bind() {
    }

    override fun initViews() {
        val item: DepartureHelpPrice? = arguments?.getParcelable(HELP_SERVICE_DATA)

        binding.apply {
            title.setText(item?.name)
            info.setText(item?.information)
        }
    }

    companion object {
        private const val HELP_SERVICE_DATA = "HELP_SERVICE_DATA"

        /**
         * Putting the item in the arguments, not a field, lets a sheet the system recreates still
         * find it.
         */
        fun newInstance(data: DepartureHelpPrice) = HelpServiceSheet().apply {
            arguments = bundleOf(
                HELP_SERVICE_DATA to data
            )
        }
    }
}
