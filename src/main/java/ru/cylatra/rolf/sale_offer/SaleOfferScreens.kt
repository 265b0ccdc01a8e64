/*
 * Cicerone screen factories for the sale-offer flow; each call returns a new FragmentScreen whose
 * lambda builds a fresh fragment instance when the router navigates to it.
 */
package ru.cylatra.rolf.sale_offer

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.sale_offer.ui.choose.SaleOfferCarChooseFragment
import ru.cylatra.rolf.sale_offer.ui.city.SaleOfferCityFragment
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmFragment
import ru.cylatra.rolf.sale_offer.ui.dealer.SaleOfferDealerTabFragment

object SaleOfferScreens {

    fun chooseCar() = FragmentScreen { SaleOfferCarChooseFragment() }
    fun dealer() = FragmentScreen { SaleOfferDealerTabFragment() }
    fun city() = FragmentScreen { SaleOfferCityFragment() }
    fun confirm() = FragmentScreen { SaleOfferConfirmFragment() }
}
