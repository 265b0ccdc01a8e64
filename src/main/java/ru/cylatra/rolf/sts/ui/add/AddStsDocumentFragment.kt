package ru.cylatra.rolf.sts.ui.add

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentStsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController

@AndroidEntryPoint
class AddStsDocumentFragment : Hilt_AddStsDocumentFragment(R.layout.fragment_sts) {

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    /**
     * Scoped to the activity, so values submitted here are still there for later screens in the
     * same activity.
     */
    private val serviceViewModel: ServiceRequestViewmodel by activityViewModels()

    private val binding by viewBinding(FragmentStsBinding::bind)

    /**
     * Read lazily on first access, so arguments must be set before then. The key must match the
     * one written in newInstance. Without arguments this is null, and so is the carId built from
     * it.
     */
    private val car: Car? by lazy {
        arguments?.getParcelable("ru.cylatra.rolf.argument_car")
    }

    /**
     * The key must match newInstance. A null state is stored as null and passed on unchanged.
     */
    private val withoutDocumentState: WithoutDocumentState? by lazy {
        arguments?.getParcelable("without_document_state")
    }

    /**
     * The bottom bar is hidden while this screen shows and restored when it hides. It does nothing
     * if the host is not LauncherActivity.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        (activity as? LauncherActivity)?.apply {
            if (isVisible) {
                hideBottomBar()
            } else {
                showBottomBar()
            }
        }
    }

    override val title: String get() = getString(R.string.title_documents)

    override fun initViews(view: View) {
        binding.apply {

            addDocumentButton.setThrottleOnClickListener {

                router.replaceScreen(
                    Screens.toCreateNewSts(
                        document = Document(
                            type = VehicleRegisterCertificateDocument,
                            documentData = DocumentData(carId = car?.carId, car = car),
                            source = DocumentSource.Garage,
                        ),
                        withoutDocumentState = withoutDocumentState
                    )
                )
            }

            continueWithoutButton.setThrottleOnClickListener {

                navigationByStsStateController
                    .handleAddStsNavigationState(
                        withoutDocumentState = withoutDocumentState,
                        car = car,
                        router = router,
                        submitTypes = {
                            serviceViewModel.submitServiceType(
                                ServiceType.campaignServiceType()
                            )
                            serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
                        },
                        submitTypeInspection = {
                            serviceViewModel.submitServiceType(
                                ServiceType.inspection()
                            )
                            serviceViewModel.submitServiceRequestFrom(
                                ServiceRequestFrom.FromGarage
                            )
                        },
                        submitArguments = { car, workCodes, inviteAndCarDetails ->
                            submitArguments(
                                car = car,
                                serviceType = ServiceType.recommendationServiceType(),
                                workCodes = workCodes,
                                serviceRequestFrom = ServiceRequestFrom.FromGarage,
                                invite = inviteAndCarDetails
                            )
                        }
                    )
            }
        }
    }

    private fun submitArguments(
        car: Car?,
        serviceType: ServiceType,
        workCodes: List<String>?,
        serviceRequestFrom: ServiceRequestFrom,
        invite: InviteAndCarDetails?,
    ) {

        serviceViewModel.submitCar(car)
        serviceViewModel.submitServiceType(serviceType)
        serviceViewModel.submitWorkCodes(workCodes)
        serviceViewModel.submitServiceRequestFrom(serviceRequestFrom)
        serviceViewModel.submitInvite(invite)
    }

    override fun bind() {
    }

    companion object {
        fun newInstance(
            car: Car,
            state: WithoutDocumentState?,
        ): AddStsDocumentFragment {

            return AddStsDocumentFragment().apply {
                // Both keys must match the lazy readers above.
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_car" to car,
                    "without_document_state" to state,
                )
            }
        }
    }
}
