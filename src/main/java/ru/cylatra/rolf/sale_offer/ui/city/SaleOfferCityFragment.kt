/*
 * Lets the user pick one of two fixed cities for a sale offer. Each button stores the chosen City
 * in the activity-scoped SaleOfferViewModel, then opens the confirm screen.
 */
package ru.cylatra.rolf.sale_offer.ui.city

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenSaleOfferCityBinding
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.sale_offer.SaleOfferScreens
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel

@AndroidEntryPoint
class SaleOfferCityFragment :
    Hilt_SaleOfferCityFragment(R.layout.screen_sale_offer_city) {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and can read the city chosen here.
     */
    private val viewModel by activityViewModels<SaleOfferViewModel>()

    private val binding by viewBinding<ScreenSaleOfferCityBinding>()

    override val title: String
        get() = getString(R.string.redesign_saleOffer_city_title)

    override fun initViews(view: View) {
        with(binding) {
            moscow.setThrottleOnClickListener {
                // The city is stored before navigateTo is called, so the shared view model already
                // holds it when the confirm screen is shown.
                viewModel.selectedCityId(City.getMoscowCity())
                router.navigateTo(SaleOfferScreens.confirm())
            }
            spb.setThrottleOnClickListener {
                viewModel.selectedCityId(City.getSpbCity())
                router.navigateTo(SaleOfferScreens.confirm())
            }
        }
    }

    /**
     * Nothing is observed here; the screen only records a choice and moves on.
     */
    override fun bind() {
    }

    override val hasBottomBar: Boolean
        get() = false
}
