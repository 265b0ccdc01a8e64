/*
 * Hosts the catalogue bottom-navigation tab, mapping incoming deep links and in-app destinations
 * onto screens in this tab's own navigation stack. Some targets rebuild the stack on top of the
 * catalogue screen, others are pushed onto whatever is open. Reselecting the tab scrolls the
 * catalogue back and returns to the first screen.
 */
package ru.cylatra.rolf.bottom_nav_tabs

import android.view.Menu
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.Electro
import ru.cylatra.rolf.catalogue.main.CatalogueFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class CatalogTabFragment : Hilt_CatalogTabFragment() {

    companion object {
        private const val ARG_CONTAINER_NAME = "ARG_CONTAINER_NAME"

        fun newInstance(tabName: String) = CatalogTabFragment().apply {
            arguments = bundleOf(ARG_CONTAINER_NAME to tabName)
        }
    }

    /**
     * Read lazily from the arguments set by newInstance; the non-null assertion throws if the
     * fragment was created without that argument.
     */
    override val containerName: String by lazy { requireArguments().getString(ARG_CONTAINER_NAME)!! }

    override val initialScreen: Screen = Screens.catalog()

    override fun handleDeeplink(deeplink: Deeplink) {
        // Every deep link handled here rebuilds the stack as catalogue plus the target, so back
        // always leads to the catalogue; unknown deep links are ignored.
        when (deeplink) {
            is Deeplink.UsedCarDetails -> router.newRootChain(
                initialScreen,
                Screens.catalogCarDescription(deeplink.carId)
            )
            is Deeplink.NewCarDetails -> router.newRootChain(
                initialScreen,
                when {
                    // A numeric car id takes precedence over the VIN; with neither, the
                    // description screen gets a null id cast to Long? so the Long overload is
                    // chosen.
                    deeplink.carId != null -> Screens.catalogCarDescription(deeplink.carId)
                    deeplink.vin != null -> Screens.catalogCarDescription(deeplink.vin)
                    else -> Screens.catalogCarDescription((null as Long?))
                }
            )
            is Deeplink.CatalogCars -> router.newRootChain(
                initialScreen,
                Screens.catalogCarTab(deeplink)
            )
            else -> Unit
        }
    }

    override fun handleDestination(destination: Destinations) {
        // The electric filter replaces the stack with catalogue plus a filter preset to Car and
        // Electro, while the used-car filter is pushed on top using the filters carried by the
        // destination.
        when (destination) {
            is Destinations.ElectroCarsFilter -> router.newRootChain(
                    initialScreen,
                    Screens.catalogCarsFilter(
                        CatalogueCarFilter(
                            selectFilter = listOf<CatalogSelectFilter>(
                                Car,
                                Electro
                            )
                        )
                    )
                )
            is Destinations.UsedCarsFilter -> router.navigateTo(
                Screens.catalogCarsFilter(
                    CatalogueCarFilter(
                        selectFilter = destination.selectedFilters
                    )
                )
            )
            // Pushed onto the current stack rather than resetting it.
            Destinations.WheelCatalog -> router.navigateTo(Screens.tiresFilter())
            else -> Unit
        }
    }

    /**
     * The scroll runs first, while the catalogue may still be the current fragment, before the
     * stack is reset to the initial screen.
     */
    override fun onReselect() {
        (getCurrentFragment() as? CatalogueFragment)?.scrollToInitial()
        toInitialScreen()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the first menu item after the base class has prepared the menu, so the menu must
        // hold at least one item.
        menu.getItem(0).isVisible = false
    }
}
