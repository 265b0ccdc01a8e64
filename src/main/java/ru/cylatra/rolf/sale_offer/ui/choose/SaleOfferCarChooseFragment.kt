/*
 * Shows the user's cars during the sale offer flow so they can pick one to continue to city
 * selection, or add a new car. The activity-scoped view model supplies the car list, failures and
 * loading state. `bind` feeds the cars into one adapter and a single-item footer into another, and
 * a `ConcatAdapter` joins them. Picking a car stores it in the view model, sends an analytics
 * event and then navigates.
 */
package ru.cylatra.rolf.sale_offer.ui.choose

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSaleOfferChooseBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.sale_offer.SaleOfferScreens
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import androidx.recyclerview.widget.ConcatAdapter

@AndroidEntryPoint
class SaleOfferCarChooseFragment :
    Hilt_SaleOfferCarChooseFragment(R.layout.screen_sale_offer_choose) {

    @Inject
    lateinit var imageHelper: ImageHelper

    override val title: String?
        get() = context?.getString(R.string.redesign_saleOffer_choose_title)

    override val hasBottomBar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in `onCreate`, so it does not fire again when only the view is rebuilt.
        tracker.logEvent(AnalyticsEvent.BuyoutCarShown)
    }

    override fun bind() {
        observe(viewModel.cars) {
            binding.empty.isVisible = it.isEmpty()
            carsAdapter.submitList(it)
            // The footer gets one `Unit` item only when there are cars. When the list is empty,
            // the empty view and its own add button show instead, so only one add action is
            // visible.
            footerAdapter.submitList(if (it.isEmpty()) listOf() else listOf(Unit))
        }
        failure(this, viewModel.failure) { handleFailure(it) }
        loading(viewModel.loading)
    }

    override fun initViews(view: View) {
        binding.list.adapter = concatAdapter
        binding.list.itemAnimator = null
        binding.emptyAdd.setThrottleOnClickListener {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }

    private val binding by viewBinding<ScreenSaleOfferChooseBinding>()

    private val carsAdapter by lazy {
        SaleOfferCarChooseAdapter(imageHelper) {
            // The choice is stored in the shared view model before navigation opens the next
            // screen.
            viewModel.submitCar(it)
            sendStartSaleEvent()
            router.navigateTo(SaleOfferScreens.city())
        }
    }

    private val footerAdapter by lazy {
        FooterAdapter {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }

    /**
     * Cars come first, so the footer row always sits below the last car.
     */
    private val concatAdapter by lazy { ConcatAdapter(carsAdapter, footerAdapter) }

    /**
     * Scoped to the activity, so this state is shared with other screens hosted there.
     */
    private val viewModel by activityViewModels<SaleOfferViewModel>()

    private fun sendStartSaleEvent() {
        AnalyticsMindbox.sendEventAsync(requireContext(), "MobileApp.StartedVikup")
    }
}
