/*
 * Shows the subtypes of one service type in a list and records the user's pick in a view model
 * shared with the activity. The service type comes in as a fragment argument and is passed to the
 * view model when the views are set up. The view model's subtype list is then fed into the
 * adapter. Tapping a row stores that subtype and opens the dealer screen.
 */
package ru.cylatra.rolf.service.request.ui.subtypes

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenAdditionalEquipmentBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import timber.log.Timber

@AndroidEntryPoint
class ServiceSubtypesFragment : Hilt_ServiceSubtypesFragment(R.layout.screen_additional_equipment) {

    private val binding by viewBinding(ScreenAdditionalEquipmentBinding::bind)
    /**
     * Scoped to the activity, so the chosen type and subtype outlive this fragment and are shared
     * with anything else using the activity's instance.
     */
    internal val serviceRequestViewModel by activityViewModels<ServiceRequestViewmodel>()

    /**
     * This is null when the fragment was built without newInstance, and that null is still passed
     * to submitServiceType.
     */
    private val serviceType: ServiceType? by lazy {
        arguments?.getParcelable(ARG_SERVICE_TYPE)
    }

    private val adapter by lazy {
        ServiceSubtypeAdapter(onItemClick = {
            serviceRequestViewModel.submitServiceSubtype(it)
            router.navigateTo(Screens.dealer())
        })
    }

    companion object {
        /**
         * Use this instead of the bare constructor, because the service type is read only from the
         * arguments bundle.
         */
        fun newInstance(serviceType: ServiceType): ServiceSubtypesFragment {
            return ServiceSubtypesFragment().apply {
                arguments = bundleOf(ARG_SERVICE_TYPE to serviceType)
            }
        }
    }

    override val hasBottomBar: Boolean
        get() = false

    override val title: String get() = getString(R.string.service_title)

    override fun initViews(view: View) {
        binding.equipmentsRecycler.adapter = adapter
        Timber.d("serviceType=$serviceType")
        Timber.d("serviceType?.departmentId=${serviceType?.departmentId}")

        serviceRequestViewModel.submitServiceType(serviceType)
    }

    override fun bind() {
        with(serviceRequestViewModel) {

            observeNullable(serviceSubtypes) {
                Timber.d("serviceSubtypes=${it}")
                adapter.submitList(it)
            }
            failure(failure) { handleFailure(it) }
            loading(loading)
        }
    }
}

private const val ARG_SERVICE_TYPE = "ARG_SERVICE_TYPE"
