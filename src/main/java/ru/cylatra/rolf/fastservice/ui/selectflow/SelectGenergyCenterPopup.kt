/*
 * Shows the centres held by the activity-scoped view model in a list; tapping one saves it as the
 * selected centre, refreshes the rows and closes the popup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.SelectGenergyCenterPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.new_service.adapters.GenergyCenterAdapter

@AndroidEntryPoint
class SelectGenergyCenterPopup : Hilt_SelectGenergyCenterPopup(R.layout.select_genergy_center_popup) {

	private val viewModel by activityViewModels<NewServiceRequestViewModel>()

	private val binding by viewBinding(SelectGenergyCenterPopupBinding::bind)

	/**
	 * Built lazily on first use, so the selected centre's name is read once at that moment; an
	 * empty string is passed when nothing is selected yet.
	 */
	private val genergyCenterAdapter by lazy {
		GenergyCenterAdapter(
			{ genergyCentre ->
				viewModel.setSelectedGenergyCentre(genergyCentre)
				binding.rvGenergyCenters.adapter?.notifyDataSetChanged()
				dismiss()
			},
			viewModel.selectedGenergyCentre.value?.name ?: ""
		)
	}

	override fun bind() {
	}

	override fun initViews() {
		with(binding.rvGenergyCenters) {
			adapter = genergyCenterAdapter
			isNestedScrollingEnabled = false
			itemAnimator = null
		}
		// Each new list emitted replaces the adapter's contents.
		viewModel.genergyCenters.observe(this) {
			genergyCenterAdapter.submitList(it)
		}
	}

	companion object {
		fun newInstance() = SelectGenergyCenterPopup()
	}
}
