/*
 * Shows the subtypes of one service type as a full-height list in a bottom sheet and hands the
 * chosen subtype on. The type comes in through the fragment arguments and is pushed into the
 * activity-scoped ServiceRequestViewmodel in onAttach. That view model supplies the subtype list,
 * errors and loading state that bind observes. Tapping a row submits the subtype to the
 * activity-scoped NewServiceRequestViewModel and closes the sheet. Both view models are scoped to
 * the activity, so other screens of the same activity see the choice.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.BottomSheetServiceTypeBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.subtypes.ServiceSubtypeAdapter
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class ServiceAdditionalEquipmentBottomSheet : Hilt_ServiceAdditionalEquipmentBottomSheet(R.layout.bottom_sheet_service_type) {

	private val binding by viewBinding(BottomSheetServiceTypeBinding::bind)

	private val serviceRequestViewModel by activityViewModels<ServiceRequestViewmodel>()

	private val newServiceRequestViewModel by activityViewModels<NewServiceRequestViewModel>()

	/**
	 * Null when the sheet is created without arguments; newInstance always supplies the type.
	 */
	private val serviceType: ServiceType? by lazy {
		arguments?.getParcelable(SERVICE_TYPE)
	}

	/**
	 * A row tap stores the subtype and closes the sheet in one step, so no selection stays open
	 * after a choice.
	 */
	private val adapter by lazy {
		ServiceSubtypeAdapter { subtype ->
			newServiceRequestViewModel.submitServiceSubtype(subtype)
			dismiss()
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Submitting here starts the subtype request before the view exists, so bind can observe
		// the list as soon as it runs; a null type is passed on unchanged.
		serviceRequestViewModel.submitServiceType(serviceType)
	}

	override fun bind() = with(serviceRequestViewModel) {
		observeNullable(serviceSubtypes) { subtypes ->
			adapter.submitList(subtypes)
		}

		failure(this@ServiceAdditionalEquipmentBottomSheet, failure) { handleFailure(it) }

		loading(loading)
	}

	override fun initViews() = with(binding) {
		title.text = resources.getString(R.string.service_main_additional_equipment)

		// Back is shown here, but it only dismisses, just like close.
		backBtn.isVisible = true
		closeBtn.setThrottleOnClickListener {
			dismiss()
		}
		backBtn.setThrottleOnClickListener {
			dismiss()
		}

		recyclerView.adapter = adapter
		recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Expand the sheet to full height and keep it from being dragged
		dialog?.let {
			val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
			val layoutParams = bottomSheet.layoutParams
			layoutParams.height = MATCH_PARENT
			bottomSheet.layoutParams = layoutParams
			BottomSheetBehavior.from(bottomSheet).apply {
				state = BottomSheetBehavior.STATE_EXPANDED
				isDraggable = false
			}
		}
	}

	companion object {

		/**
		 * ServiceType must be Parcelable, because it is read back with getParcelable under the
		 * same key.
		 */
		fun newInstance(serviceType: ServiceType) = ServiceAdditionalEquipmentBottomSheet()
			.withArgs(SERVICE_TYPE to serviceType)

		private const val SERVICE_TYPE = "SERVICE_TYPE"
	}
}
