/*
 * Shows a bottom sheet with one auto garant package's name as its title and its description as
 * HTML text. Both values reach it through fragment arguments set by newInstance.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.information

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.databinding.DialogAutoGarantInformationBinding
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUi
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class AutoGarantInformationBottomSheet: Hilt_AutoGarantInformationBottomSheet(R.layout.dialog_auto_garant_information) {
	private val binding by viewBinding(DialogAutoGarantInformationBinding::bind)

	/**
	 * If the arguments or a key are absent, null is passed to the title and to
	 * Utils.setHtmlOpenExternal.
	 */
	override fun initViews() = binding.run {
		tvTitle.setText(arguments?.getString(ARG_NAME))
		Utils.setHtmlOpenExternal(tvInformation, arguments?.getString(ARG_INFORMATION))
	}

	override fun bind() {}

	companion object {
		const val ARG_NAME = "arg_name"
		const val ARG_INFORMATION = "arg_information"

		/**
		 * Copies the package's name and description into the argument bundle under ARG_NAME and
		 * ARG_INFORMATION, the keys that initViews reads back.
		 */
		fun newInstance(autoGarantUiPackage: AutoGarantUi) = AutoGarantInformationBottomSheet()
			.withArgs(
				ARG_NAME to autoGarantUiPackage.name,
				ARG_INFORMATION to autoGarantUiPackage.description
			)
	}
}
