/*
 * Lists the dealerships from the sale offer view model. Tapping one logs an analytics event,
 * stores it as the selected dealer and opens the confirm screen. Each dealer-list update toggles
 * the empty view and is passed to the adapter.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.list

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenSaleOfferDealerListBinding
import ru.cylatra.rolf.sale_offer.SaleOfferScreens
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel

@AndroidEntryPoint
class SaleOfferDealerListFragment :
    Hilt_SaleOfferDealerListFragment(R.layout.screen_sale_offer_dealer_list) {

    /**
     * Scoped to the host activity, so selectDealer updates the same instance the other fragments
     * of that activity get.
     */
    val viewModel: SaleOfferViewModel by activityViewModels()

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Lazy, so the lateinit injected helpers are only read after Hilt has set them.
     */
    private val dealershipAdapter by lazy {
        SaleOfferDealerListAdapter(imageHelper, dateUtils) {
            tracker.logEvent(AnalyticsEvent.DealershipFromTheList)
            viewModel.selectDealer(it)
            router.navigateTo(SaleOfferScreens.confirm())
        }
    }

    private val binding by viewBinding(ScreenSaleOfferDealerListBinding::bind)

    override fun initViews(view: View) = with(binding) {
        list.adapter = dealershipAdapter
        list.itemAnimator = null
    }

    override fun bind() {
        observe(viewModel.dealers) {
            with(binding) {
                // An empty list is still submitted, which clears any rows left from an earlier
                // list.
                empty.isVisible = it.isEmpty()
                dealershipAdapter.submitList(it)
            }
        }
    }

    override val title get() = getString(R.string.redesign_saleOffer_dealer_title)

}
