/*
 * Shows the dealers from the shared view model as one scrolling list with two sections, each with
 * its own header. Each time the dealers list emits, dealers are split by whether the brand entry
 * matching the selected car's brand has prof equal to "Y". Each group is sorted by distance and
 * pushed to its adapter, and the section order comes from the ConcatAdapter built in initViews.
 * Tapping a dealer stores it in the view model and moves on to a next screen chosen from the
 * service type and the car.
 */
package ru.cylatra.rolf.service.request.ui.dealer.list

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenNewServiceRequestDealerListBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel

@AndroidEntryPoint
class ServiceRequestDealerListFragment :
    Hilt_ServiceRequestDealerListFragment(R.layout.screen_new_service_request_dealer_list) {

    /**
     * activityViewModels shares this view model with the other request screens, so the selected
     * car, service type and dealer are kept across them.
     */
    internal val viewModel by activityViewModels<ServiceRequestViewmodel>()

    private val viewbinding by viewBinding(ScreenNewServiceRequestDealerListBinding::bind)

    private val profHeaderAdapter by lazy {
        ProfHeaderAdapter()
    }

    private val otherHeaderAdapter by lazy {
        OtherHeaderAdapter()
    }

    /**
     * Only taps in the prof section log the two analytics events before selecting the dealer.
     */
    private val dealershipProfAdapter by lazy {
        ServiceRequestDealerListAdapter(imageHelper, dateUtils) {
            tracker.logEvent(AnalyticsEvent.DealershipFromTheList)
            tracker.logEvent(AnalyticsEvent.ConfirmedDealer(it))
            viewModel.selectDealer(it)
            next()
        }
    }

    private val dealershipAdapter by lazy {
        ServiceRequestDealerListAdapter(imageHelper, dateUtils) {
            viewModel.selectDealer(it)
            next()
        }
    }

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    override val title: String
        get() = getString(R.string.service_request_choose_dealer)

    override fun bind() {
        observe(viewModel.dealers) {
            viewbinding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // A dealer with null serviceBrands, no brand with the car's id, or no selected car
            // goes to others, and the two filters are exact opposites, so each dealer is in one
            // section. Example: with car brand id 5, brands [{id 5, prof "Y"}] give profs, while
            // [{id 5, prof "N"}] or [{id 7}] give others.
            val profs = it.filter { dealersData ->
                dealersData.dealer.serviceBrands?.firstOrNull { brand ->
                    val carBrand = viewModel.selectedCar.value?.brand
                    carBrand != null && brand.id == carBrand.id
                }?.prof == "Y"
            }
            val others = it.filter { dealersData ->
                dealersData.dealer.serviceBrands?.firstOrNull { brand ->
                    val carBrand = viewModel.selectedCar.value?.brand
                    carBrand != null && brand.id == carBrand.id
                }?.prof != "Y"
            }

            // Each header list holds one placeholder item when its section has dealers and none
            // otherwise, so a header hides together with its empty section.
            profHeaderAdapter.submitList(if (profs.isNotEmpty()) listOf(true) else emptyList())
            otherHeaderAdapter.submitList(if (others.isNotEmpty()) listOf(true) else emptyList())
            dealershipProfAdapter.submitList(profs.sortedBy { it.distance })
            dealershipAdapter.submitList(others.sortedBy { it.distance })
        }
    }

    override fun initViews(view: View) {
        viewbinding.list.adapter = ConcatAdapter(
            profHeaderAdapter,
            dealershipProfAdapter,
            otherHeaderAdapter,
            dealershipAdapter
        )
        viewbinding.list.itemAnimator = null
    }

    override val hasBottomBar: Boolean
        get() = false

    fun next() {
        // Only the To and To0 service types can lead to package selection, and only when the car
        // has service packages; every other case goes straight to date selection.
        if (viewModel.selectedServiceType.value?.id == ServiceTypeId.To.typeId ||
            viewModel.selectedServiceType.value?.id == ServiceTypeId.To0.typeId
        ) {
            val car = viewModel.selectedCar.value
            if (car?.hasServicePackages == true) {
                router.navigateTo(Screens.toPackage())
            } else {
                router.navigateTo(Screens.date())
            }
        } else {
            router.navigateTo(Screens.date())
        }
    }
}
