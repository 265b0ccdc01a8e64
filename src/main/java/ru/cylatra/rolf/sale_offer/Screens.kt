/*
 * Builds the sale-offer navigation screens, each a Cicerone FragmentScreen whose lambda creates a
 * new fragment instance when the router opens it.
 */
package ru.cylatra.rolf.sale_offer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.cylatra.rolf.sale_offer.ui.choose.SaleOfferCarChooseFragment
import ru.cylatra.rolf.sale_offer.ui.city.SaleOfferCityFragment
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmFragment
import ru.cylatra.rolf.sale_offer.ui.dealer.SaleOfferDealerTabFragment

object Screens {

    /**
     * Each call returns a new screen object, and each navigation builds a fresh fragment, so no
     * fragment state is shared between visits.
     */
    fun chooseCar() = FragmentScreen { SaleOfferCarChooseFragment() }
    fun dealer() = FragmentScreen { SaleOfferDealerTabFragment() }
    fun city() = FragmentScreen { SaleOfferCityFragment() }
    fun confirm() = FragmentScreen { SaleOfferConfirmFragment() }
}
