/*
 * Builds Cicerone FragmentScreen destinations for the rent flow. Each function wraps a lambda that
 * creates a new fragment when the router opens the screen. Any argument is captured when the
 * function is called and handed to the fragment's newInstance factory.
 */
package ru.cylatra.rolf.rent

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.rent.terms.RentTermsFragment
import ru.cylatra.rolf.rent.ui.car.RentCarRequestFragment
import ru.cylatra.rolf.rent.ui.cars.RentCarsFragment
import ru.cylatra.rolf.rent.ui.confirm.RentRequestConfirmFragment
import ru.cylatra.rolf.rent.ui.filter.RentCarFilterFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerTabFragment
import ru.cylatra.rolf.rent.ui.time.RentTimeFragment
import ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerFragment

object Screens {

    /**
     * The dealer data goes unchanged into the service entry dealer fragment's factory.
     */
    fun serviceEntryDealer(data: DealerInfoData) = FragmentScreen { ServiceEntryDealerFragment.newInstance(data) }
    fun car() = FragmentScreen { RentCarRequestFragment() }

    fun cars() = FragmentScreen { RentCarsFragment() }

    fun carsFilter() = FragmentScreen { RentCarFilterFragment() }

    fun time() = FragmentScreen { RentTimeFragment() }

    fun confirm() = FragmentScreen { RentRequestConfirmFragment() }

    /**
     * dc is passed unchanged to RentTermsFragment.newInstance.
     */
    fun rentTerms(dc: Int) = FragmentScreen { RentTermsFragment.newInstance(dc) }

    /**
     * The dealer tab is always opened with FilterSource.Rent as its source.
     */
    fun dealerList() = FragmentScreen { RentDealerTabFragment.newInstance(FilterSource.Rent) }

}
