/*
 * Shows the chosen car and offers two ways forward from this screen. Tapping the card opens
 * creation of a new registration certificate document, built from the view model's latest document
 * data. The continue-without-photo button hands routing to an injected controller, along with
 * callbacks that fill the shared service request view model. The car and state come from fragment
 * arguments that newInstance writes under the same keys the delegates read. Both view models are
 * activity-scoped, so their state is shared with other screens in the same activity.
 */
package ru.cylatra.rolf.sts.ui.change

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.reflect.KProperty

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentChangeStsDocumentBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.model.DocumentDataConverter
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class ChangeStsDocumentFragment : Hilt_ChangeStsDocumentFragment(R.layout.fragment_change_sts_document) {

    companion object {
        /**
         * Either argument may be null; the keys here must match the ones the property delegates
         * read, or the fields below come back null.
         */
        fun newInstance(
            car: Car?,
            withoutDocumentState: WithoutDocumentState?,
        ) = ChangeStsDocumentFragment().withArgs(
            "ru.cylatra.rolf.argument_car" to car,
            "without_document_state" to withoutDocumentState,
        )
    }

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    private val binding by viewBinding(FragmentChangeStsDocumentBinding::bind)
    private val viewModel by activityViewModels<ChangeStsDocumentViewModel>()
    private val serviceViewModel by activityViewModels<ServiceRequestViewmodel>()

    /**
     * Navigation closure rebuilt on each stsDoc emission; null until the first value arrives.
     */
    private var createStsNavigation: (() -> Unit)? = null
    /**
     * True when the card was tapped before any stsDoc value existed, so the first emission
     * performs that navigation.
     */
    private var isCreateStsPending = false

    // Reads the car from the fragment arguments, failing on a value of another type
    private val car: Car? by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val key = "ru.cylatra.rolf.argument_car"
        val value = thisRef.arguments?.get(key)
        // Missing arguments or an absent key give null rather than an error.
        if (value != null && value !is Car) {
            throw ClassCastException("Property for $key has different class type")
        }
        value as Car?
    }

    // Reads the state from the fragment arguments, failing on a value of another type
    private val withoutDocumentState: WithoutDocumentState? by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val key = "without_document_state"
        val value = thisRef.arguments?.get(key)
        if (value != null && value !is WithoutDocumentState) {
            throw ClassCastException("Property for $key has different class type")
        }
        value as WithoutDocumentState?
    }

    /**
     * The bottom bar is hidden while this screen is visible and shown again when it is not; under
     * any activity other than LauncherActivity nothing changes.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.let { activity ->
            if (isVisible) {
                activity.hideBottomBar()
            } else {
                activity.showBottomBar()
            }
        }
    }

    override fun bind() {
        // Only an argument car is pushed to the view model; without one, nothing is sent from
        // here.
        car?.let {
            viewModel.updateStsDoc(it)
        }

        // Navigation uses the latest stsDoc value; a click before any value arrives waits for the
        // first one, and the document is built from that value.
        observe(viewModel.stsDoc) { carDocuments ->
            createStsNavigation = {
                val data = DocumentDataConverter.toEntity(carDocuments, car?.carId, car)
                val document = Document(VehicleRegisterCertificateDocument, data, DocumentSource.Other)
                router.navigateTo(
                    Screens.toCreateNewSts(document, withoutDocumentState),
                )
            }
            // The flag is cleared before invoking, so a tap made before any data arrives navigates
            // once. For example, a tap sets the flag, the first emission builds the closure and
            // navigates, and later emissions only replace the closure.
            if (isCreateStsPending) {
                isCreateStsPending = false
                createStsNavigation?.invoke()
            }
        }

        // Reads the field into a local so the null check and the call use the same closure.
        binding.containerCardView.setThrottleOnClickListener {
            val navigation = createStsNavigation
            if (navigation != null) navigation() else isCreateStsPending = true
        }
    }

    /**
     * The title comes from string resources each time it is read.
     */
    override val title get() = getString(R.string.title_documents)

    override fun initViews(view: View) {
        // String templates render null parts as "null", so a missing car shows "null null null".
        binding.aboutCarInfoTextView.text = "${car?.brand?.name} ${car?.carYear} ${car?.carRegNumber}"
        binding.continueWithoutPhotoButton.setThrottleOnClickListener {
            // The controller decides the route from the state and car. The three callbacks let it
            // fill the service view model for campaign, inspection or recommendation requests,
            // each marked as coming from the garage.
            navigationByStsStateController.handleChangeStsNavigationState(
                withoutDocumentState = withoutDocumentState,
                car = car,
                router = router,
                submitTypes = {
                    serviceViewModel.submitServiceType(
                        ServiceType.campaignServiceType(),
                    )
                    serviceViewModel.submitServiceRequestFrom(
                        ServiceRequestFrom.FromGarage,
                    )
                },
                submitTypesInspection = {
                    serviceViewModel.submitServiceType(ServiceType.inspection())
                    serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
                },
                submitArguments = { car, selectedWorks, inviteAndCarDetails ->
                    submitArguments(
                        car = car,
                        serviceType = ServiceType.recommendationServiceType(),
                        workCodes = selectedWorks,
                        serviceRequestFrom = ServiceRequestFrom.FromGarage,
                        invite = inviteAndCarDetails,
                    )
                },
            )
        }
    }

    /**
     * Writes all five values to the activity-scoped service view model in a fixed order. A null
     * car, work list or invite is passed through unchanged.
     */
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
}
