/*
 * Lists the service types for a service request and, on a tap, stores the choice in a view model
 * scoped to the activity, so the next screens of the request can read it. Most types navigate
 * straight from the adapter callback. For tire fitting, the fragment waits for
 * shouldShowTiresDialog: it either opens a dialog asking how the tires will be fitted or goes on
 * at once. next reads the selected type back from the view model, so it has to run after
 * submitServiceTypeWithTiresCheck. Maintenance opens the request screen with the car list, and
 * every other type opens dealer choice.
 */
package ru.cylatra.rolf.service.request.ui.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestTypeBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import ru.cylatra.rolf.service.tire_storage.details.TiresRequestDialog

@AndroidEntryPoint
class ServiceRequestTypeFragment :
    Hilt_ServiceRequestTypeFragment(R.layout.screen_service_request_type) {

    override val hasBottomBar: Boolean
        get() = false

    override val title: String
        get() = getString(R.string.service_title)

    val viewModel by activityViewModels<ServiceRequestViewmodel>()

    private val viewbinding by viewBinding(ScreenServiceRequestTypeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.logEvent(AnalyticsEvent.ServiceRequestTypeShown)
    }

    override fun bind() {
        sendStartOrderEvent()
        observeNullable(viewModel.serviceTypes) {
            // Each new list of types clears any payment way chosen before.
            viewModel.setSelectedPaymentWay(null)
            typeAdapter.submitList(it)
        }

        observe(viewModel.shouldShowTiresDialog) {
            if (it) {
                // Each dialog button stores its fitting type before calling next, so the choice is
                // saved before navigation.
                TiresRequestDialog(
                    doOnOrderClick = {
                        viewModel.submitTiresFittingType(TiresFittingType.Order)
                        next()
                    },
                    doOnOtherClick = {
                        viewModel.submitTiresFittingType(TiresFittingType.OtherComplect)
                        next()
                    }
                ).show(childFragmentManager, null)
            } else {
                next()
            }
        }
        viewModel.loading.loading()
        failure(viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun initViews(view: View) {
        viewbinding.services.adapter = typeAdapter
        viewbinding.services.itemAnimator = null
    }

    /**
     * Built on first access from initViews; the callback logs the confirmed type and the dealer
     * screen before it submits the choice.
     */
    private val typeAdapter by lazy {
        ServiceAdapter {
            tracker.logEvent(AnalyticsEvent.ConfirmedServiceType(it))
            tracker.logEvent(AnalyticsEvent.ServiceRequestDealerShown)
            viewModel.submitServiceTypeWithTiresCheck(it)
            // Tire fitting goes on from the shouldShowTiresDialog observer
            if (it.id != ServiceTypeId.TireFitting.typeId) {
                next()
            }
        }
    }

    fun next() {
        val section = viewModel.selectedServiceType.value?.name
        // The JSON payload is built by string templating, so with no selected type the section
        // value is the text null.
        tracker.reportEvent("type_of_service", "{\"section\":\"$section\"}")

        val type = viewModel.selectedServiceType.value


        // Maintenance opens the request flow with a copy of the cars, and every other type goes
        // to dealer choice.
        if(type?.id==ServiceTypeId.To.typeId){
            val cars = viewModel.cars.value
            router.navigateTo(Screens.mainRequestService(
                FastServiceSource.ServiceTypes,
                car = viewModel.selectedCar.value,
                cars = cars?.let { ArrayList(it)}
            ))
        }else {
            router.navigateTo(ru.cylatra.rolf.service.request.Screens.dealer())
        }
    }

        private fun sendStartOrderEvent(){
            AnalyticsMindbox.sendEventAsync(requireContext(), "MobileApp.StartedService")
        }
}
