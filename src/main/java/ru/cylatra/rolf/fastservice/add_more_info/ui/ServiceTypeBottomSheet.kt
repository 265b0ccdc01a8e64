/*
 * Shows a full-height, non-draggable bottom sheet that lists service types and returns the one the
 * user picks. The car id and optional push type id travel in the fragment arguments. bind hands
 * them to a view model shared with the host activity and streams its serviceTypes list into the
 * adapter. Tapping a row sends the chosen ServiceType through the router under a fixed key, then
 * closes the sheet.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetServiceTypeBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.request.ui.type.ServiceAdapter

@AndroidEntryPoint
class ServiceTypeBottomSheet :
    Hilt_ServiceTypeBottomSheet(R.layout.bottom_sheet_service_type) {

    companion object {
        private const val CAR_ID = "CAR_ID"
        private const val PUSH_TYPE_ID = "PUSH_TYPE_ID"
        /**
         * bundleOf stores a null carId or pushTypeId as a null entry, which the lazy readers below
         * rely on.
         */
        fun newInstance(
            carId: Int?,
            pushTypeId: Int? = null,
        ): ServiceTypeBottomSheet = ServiceTypeBottomSheet()
            .apply {
                arguments = bundleOf(
                    CAR_ID to carId,
                    PUSH_TYPE_ID to pushTypeId
                )
            }

    }

    private val binding by viewBinding(BottomSheetServiceTypeBinding::bind)
    /**
     * Scoped to the activity, so the sheet and its host activity share one instance.
     */
    private val viewModel by activityViewModels<ServiceTypeViewModel>()

    /**
     * The raw value is read rather than Bundle.getInt, so a null carId stays null, as it does when
     * arguments is unset.
     */
    private val carId by lazy { arguments?.get(CAR_ID) as? Int }

    /**
     * Bundle.getInt returns 0, not null, so a missing pushTypeId becomes 0 here.
     */
    private val pushTypeId by lazy { arguments?.getInt(PUSH_TYPE_ID) }

    override fun bind() {
        viewModel.apply {
            setCarId(carId, pushTypeId)
            // Collecting in the view lifecycle scope stops the flow when the view is destroyed, so
            // submitList never reaches a dead RecyclerView.
            viewLifecycleOwner.lifecycleScope.launch {
                serviceTypes.collect {
                    typeAdapter.submitList(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretch the sheet to full height, expand it and lock dragging
        dialog?.also {
            // design_bottom_sheet is the Material dialog's container view, whose height and
            // behavior are changed here.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back is what makes the new height take effect.
            bottomSheet.layoutParams = layoutParams
            BottomSheetBehavior
                .from(bottomSheet)
                .apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
        }
    }

    private val typeAdapter: ServiceAdapter by lazy {
        ServiceAdapter { type: ServiceType ->
            router.sendResult("SERVICE_TYPE_RESULT_CODE", type)
            dismiss()
        }
    }

    override fun initViews() {
        binding.closeBtn.setThrottleOnClickListener { dismiss() }
        binding.recyclerView.adapter = typeAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
