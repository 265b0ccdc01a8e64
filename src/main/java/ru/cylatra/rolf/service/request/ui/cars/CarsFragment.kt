/*
 * Shows the user's cars at the start of a service request and decides where the flow goes after a
 * car is chosen. Launch flags from newInstance are copied into fields in onViewCreated, and bind
 * pushes the service type, the loyalty flag and the car reset into the activity-scoped
 * ServiceRequestViewmodel that the other screens of the flow share. Tapping a car submits it and
 * calls the view model's navigate. The view model's stsDocEvent is then routed by
 * navigateToScreen, either to an STS document screen or, through navigateToPass, to the next step
 * of the request.
 */
package ru.cylatra.rolf.service.request.ui.cars

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestCarsBinding
import ru.cylatra.rolf.fastservice.ui.selectflow.AddCarPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import timber.log.Timber

@AndroidEntryPoint
class CarsFragment : Hilt_CarsFragment(R.layout.screen_service_request_cars) {

    companion object {
        private const val ARG_SERVICE_TYPE_NAVIGATION = "argument-service-type-navigation"
        private const val ARG_SERVICE_TYPE = "argument-service-type"
        private const val ARG_IS_LOYALTY_SERVICE_REQUEST = "IS_LOYALTY_SERVICE_REQUEST"
        private const val ARG_TIRES_REQUEST = "tires_request"
        private const val ARG_IS_FROM_STORY = "is_from_story"
        private const val ARG_IS_FROM_HELP_ON_ROAD = "is_from_help_on_road"
        private const val ARG_IS_FROM_PROMO = "is_from_promo"

        /**
         * Packs every launch option into the arguments bundle. The parcelable options may be null,
         * and each Boolean defaults to false, so a bare call with only serviceTypeNavigation gives
         * the plain "services" entry.
         */
        fun newInstance(
            serviceTypeNavigation: ServiceTypeNavigation?,
            serviceType: ServiceType? = null,
            isLoyaltyServiceRequest: Boolean = false,
            isTiresRequest: Boolean = false,
            isFromStory: Boolean = false,
            isFromHelpOnRoid: Boolean = false,
            isFromPromo: Boolean = false
        ): CarsFragment {
            return CarsFragment().apply {
                arguments = bundleOf(
                    ARG_SERVICE_TYPE_NAVIGATION to serviceTypeNavigation,
                    ARG_SERVICE_TYPE to serviceType,
                    ARG_IS_LOYALTY_SERVICE_REQUEST to isLoyaltyServiceRequest,
                    ARG_TIRES_REQUEST to isTiresRequest,
                    ARG_IS_FROM_STORY to isFromStory,
                    ARG_IS_FROM_HELP_ON_ROAD to isFromHelpOnRoid,
                    ARG_IS_FROM_PROMO to isFromPromo
                )
            }
        }
    }

    private val viewBinding by viewBinding(ScreenServiceRequestCarsBinding::bind)
    internal val viewModel: ServiceRequestViewmodel by activityViewModels()

    @Inject
    lateinit var imageHelper: ImageHelper

    private var serviceTypeNavigation: ServiceTypeNavigation? = null
    private var serviceType: ServiceType? = null
    /**
     * This is nullable, but getBoolean returns false for a missing key, so it stays null only when
     * the fragment has no arguments at all. In that case bind leaves the view model's loyalty flag
     * unchanged.
     */
    private var isLoyaltyServiceRequest: Boolean? = null
    private var isTiresRequest: Boolean = false
    private var isFromStory: Boolean = false
    private var isFromHelpOnRoad: Boolean = false
    private var isFromPromo: Boolean = false
    /**
     * This is set to true just before opening an STS document screen, so a later bind keeps the
     * car already submitted instead of clearing it to null.
     */
    private var isNotResetCarValue = false

    override val hasBottomBar: Boolean get() = false
    override val title: String? get() =
        context?.getString(R.string.redesign_service_request_cars_title)

    private val carsAdapter by lazy {
        // A tap logs the garage event, stores the car in the shared view model and asks it to
        // navigate. The follow-up arrives through stsDocEvent.
        ChooseCarsAdapter(imageHelper) { car ->
            tracker.logEvent(AnalyticsEvent.CarGarageList)
            viewModel.submitCar(car)
            viewModel.callNavigate()
        }
    }

    private val footerAdapter by lazy {
        ChooseCarsFooterAdapter {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }

    private val concatAdapter by lazy {
        // Car rows come first and the footer adapter's rows follow, both in one RecyclerView.
        ConcatAdapter(carsAdapter, footerAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read before the super call, so these fields are already set by
        // whatever the base class runs from onViewCreated.
        serviceTypeNavigation = arguments?.getParcelable(ARG_SERVICE_TYPE_NAVIGATION)
        serviceType = arguments?.getParcelable(ARG_SERVICE_TYPE)
        isLoyaltyServiceRequest = arguments?.getBoolean(ARG_IS_LOYALTY_SERVICE_REQUEST)
        isTiresRequest = arguments?.getBoolean(ARG_TIRES_REQUEST) ?: false
        isFromStory = arguments?.getBoolean(ARG_IS_FROM_STORY) ?: false
        isFromHelpOnRoad = arguments?.getBoolean(ARG_IS_FROM_HELP_ON_ROAD) ?: false
        isFromPromo = arguments?.getBoolean(ARG_IS_FROM_PROMO) ?: false

        super.onViewCreated(view, savedInstanceState)

        Timber.d("SERVICE_NAVIGATION_TYPE => $serviceTypeNavigation")

        val calcTo = serviceTypeNavigation is ServiceTypeNavigation.CalcTO

        viewModel.setIsFromStory(isFromStory)
        viewModel.setIsFromHelpOnRoad(isFromHelpOnRoad)
        viewModel.setIsFromPromo(isFromPromo)

        // Логируем событие при показе экрана со списокм автомобилей
        tracker.reportEvent(
            "car_garage_list", when {
                isFromStory -> "{\"section\":\"Сториз\"}"
                isFromHelpOnRoad -> "{\"section\":\"Индикаторы\"}"
                isFromPromo -> "{\"section\":\"Акции\"}"
                else -> "{\"section\":\"Услуги\"}"
            }
        )
    }

    override fun bind() {
        viewModel.apply {
            serviceType?.let { submitServiceType(it) }
            updateCars()
            this@CarsFragment.isLoyaltyServiceRequest?.let { value -> setIsLoyaltyServiceRequest(value) }
            // Without this, each bind clears the selected car. The flag keeps the choice when the
            // user comes back from the STS document screens.
            if (!isNotResetCarValue) {
                submitCar(null)
            }
            observeEvent(stsDocEvent) { navigateToScreen(it) }
            // The footer list holds either nothing or a single Unit. Three cars give three car
            // rows plus one "add car" footer, and zero cars hide the footer and show the empty
            // view instead.
            observe(cars) { cars ->
                viewBinding.empty.isVisible = cars.isEmpty()
                carsAdapter.submitList(cars)
                footerAdapter.submitList(if (cars.isEmpty()) listOf() else listOf(Unit))
            }
            failure(failure, ::handleFailure)
            loading(loading)
        }
    }

    /**
     * Failures from the view model are deliberately swallowed on this screen, so the base class
     * shows nothing for them.
     */
    override fun handleFailure(failure: Failure?) = Unit

    override fun initViews(view: View) {
        viewBinding.list.adapter = concatAdapter
        // With no item animator, list refreshes are applied without change animations.
        viewBinding.list.itemAnimator = null

        viewBinding.emptyAdd.setThrottleOnClickListener {
            // A CalcTO flow opens the add-car dialog on top of this screen. Every other flow,
            // including a null navigation, goes to the screen that adds a car by its state number.
            if (serviceTypeNavigation is ServiceTypeNavigation.CalcTO) {
                val dialog = AddCarPopup.newInstance(false, true)
                dialog.show(
                    requireFragmentManager(),
                    "addCar"
                )
            } else {
                router.navigateTo(Screens.carAddByGosNumber())
            }
        }
    }

    private fun navigateToScreen(serviceNavigationState: ServiceNavigationState) {
        val serviceNavigation = serviceTypeNavigation
        // Only a Service navigation paired with a Change or Create state opens an STS document
        // screen. A null or other navigation type, or a Pass state, falls through to
        // navigateToPass. Any other state under Service does nothing.
        if (serviceNavigation != null && serviceNavigation is ServiceTypeNavigation.Service
            && serviceNavigationState !is ServiceNavigationState.Pass
        ) {
            when (serviceNavigationState) {
                is ServiceNavigationState.Change -> {
                    isNotResetCarValue = true
                    router.navigateTo(
                        ru.cylatra.rolf.service.request.Screens.changeStsDocument(
                            serviceNavigationState.car,
                            WithoutDocumentState.Unconfined
                        )
                    )
                }
                is ServiceNavigationState.Create -> {
                    isNotResetCarValue = true
                    router.navigateTo(
                        ru.cylatra.rolf.service.request.Screens.toStsDocument(
                            serviceNavigationState.car,
                            WithoutDocumentState.Unconfined
                        )
                    )
                }
                else -> Unit
            }
        } else {
            router.navigateTo(navigateToPass())
        }
    }

    private fun navigateToPass(): FragmentScreen {
        // The first matching branch wins, so the order is the rule. For example, with loyalty
        // false, isAdditional true and a serviceType argument set, the result is
        // additionalEquipment and not dealer. Only when no flag, no selection and no tires request
        // apply does the user land on service type selection.
        return when {
            isLoyaltyServiceRequest == true ->
                ru.cylatra.rolf.service.request.Screens.dealer(true)
            viewModel.isAdditional.value == true ->
                ru.cylatra.rolf.service.request.Screens.additionalEquipment()
            viewModel.selectedServiceType.value?.isCarWash() == true ->
                ru.cylatra.rolf.service.request.Screens.dealer()
            // A selected service type alone is not enough here. It leads to the dealer only when a
            // tires fitting type other than None has also been chosen.
            viewModel.selectedServiceType.value != null && viewModel.tiresFittingType.value != TiresFittingType.None ->
                ru.cylatra.rolf.service.request.Screens.dealer()
            serviceType != null -> ru.cylatra.rolf.service.request.Screens.dealer()
            isTiresRequest -> ru.cylatra.rolf.service.request.Screens.dealer()
            else -> ru.cylatra.rolf.service.request.Screens.type()
        }
    }

    override fun onBackPressed(): Boolean {
        // The view model is scoped to the activity and outlives this fragment, so the
        // additional-equipment flag is cleared here. Otherwise it would still be set when the flow
        // is entered again.
        viewModel.submitIsAdditional(false)
        return super.onBackPressed()
    }

}
