/*
 * Shows a title and description in a bottom sheet. newInstance stores both strings in the fragment
 * arguments, and initViews later reads them back into the layout.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.databinding.BottomSheetMoreInfoBinding

class MoreInfoBottomSheet : BottomSheetFragment(R.layout.bottom_sheet_more_info) {
    private val binding by viewBinding<MoreInfoBottomSheet, BottomSheetMoreInfoBinding> {
        BottomSheetMoreInfoBinding.bind(requireView())
    }

    override fun initViews() {
        // A missing argument falls back to an empty string, so the sheet still opens with blank
        // text.
        val title = arguments?.getString(TITLE) ?: ""
        val description = arguments?.getString(DESCRIPTION) ?: ""
        binding.apply {
            this.title.text = title
            info.text = description
        }
    }

    override fun bind() {
    }

    companion object {
        /**
         * The keys are private, so only newInstance writes the arguments that initViews reads.
         */
        private const val TITLE = "TITLE"
        private const val DESCRIPTION = "DESCRIPTION"

        fun newInstance(
            title: String,
            description: String
        ): MoreInfoBottomSheet =
            MoreInfoBottomSheet().apply {
                // Values go into arguments rather than fields, so the system restores them when it
                // recreates the fragment.
                arguments = bundleOf(
                    TITLE to title,
                    DESCRIPTION to description
                )
            }

    }
}
