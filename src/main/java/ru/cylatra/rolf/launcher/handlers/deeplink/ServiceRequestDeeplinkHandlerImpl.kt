/*
 * Reads a parcelable deeplink from launch intent extras under the key "deeplink" and maps it to
 * navigation screens. Values found in the deeplink are handed to the constructor callbacks before
 * the screens are returned, so the receiving state is filled before navigation happens. Service
 * request links yield a back stack of screens, while sale offer links yield a single screen or
 * null.
 */
package ru.cylatra.rolf.launcher.handlers.deeplink

import android.os.Bundle

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sale_offer.SaleOfferScreens
import ru.cylatra.rolf.service.request.Screens

/**
 * Each callback receives one value parsed from a deeplink; the handler itself holds no other
 * state.
 */
class ServiceRequestDeeplinkHandlerImpl(
    val submitDeeplink: (Deeplink) -> Unit,
    val submitCar: (Car) -> Unit,
    val submitServiceType: (ServiceType) -> Unit,
    val submitDealer: (Dealer) -> Unit,
    val submitSaleOfferCar: (Car) -> Unit,
    val submitSaleOfferDealer: (Dealer) -> Unit,
) : ServiceRequestDeeplinkHandler {

    /**
     * Missing extras, a missing key, a null parcelable or a deeplink of another type all fall back
     * to the car list screen alone.
     */
    override fun handleServiceRequest(intentExtras: Bundle?): List<Screen> {
        val serviceRequestScreens = intentExtras
            ?.takeIf { it.containsKey("deeplink") }
            ?.run { getParcelable<Deeplink>("deeplink") }
            ?.let {
                if (it is Deeplink.ServiceRequest) {
                    // The whole deeplink is submitted before its parts are parsed and submitted
                    // one by one.
                    submitDeeplink(it)
                    handleServiceRequestDeeplink(it)
                } else {
                    null
                }
            }
            ?: return listOf(Screens.cars())
        return serviceRequestScreens
    }

    override fun handleSaleOffer(intentExtras: Bundle?): FragmentScreen? {
        val saleOfferScreen = handleSaleOfferDeeplink(intentExtras)
        return saleOfferScreen
    }

    /**
     * Returns null for missing extras, links that are not sale offers, or a sale offer without a
     * car; a dealer given without a car is ignored.
     */
    private fun handleSaleOfferDeeplink(intentExtras: Bundle?): FragmentScreen? {
        var screen: FragmentScreen? = null
        if (intentExtras != null && intentExtras.containsKey("deeplink")) {
            val deeplink = intentExtras.getParcelable<Deeplink>("deeplink")
            when (deeplink) {
                is Deeplink.SaleOffer -> {
                    val car = deeplink.car()
                    val dealer = deeplink.dealer()
                    // With both car and dealer known, selection is skipped and the flow goes
                    // straight to confirmation; with only a car it starts at the city choice.
                    if (car != null && dealer != null) {
                        submitSaleOfferCar(car)
                        submitSaleOfferDealer(dealer)
                        screen = SaleOfferScreens.confirm()
                    } else if (car != null) {
                        submitSaleOfferCar(car)
                        screen = SaleOfferScreens.city()
                    }
                }
                else -> {}
            }
        }
        return screen
    }

    /**
     * Cases are checked from most to least complete and the first match wins. The list is a back
     * stack ending on the first step that still needs input, so car, type and dealer give cars,
     * type, dealer, date. A dealer without a service type is dropped, and that link falls to the
     * car-only case.
     */
    private fun handleServiceRequestDeeplink(deeplink: Deeplink.ServiceRequest): List<Screen> {
        val car = deeplink.car()
        val serviceType = deeplink.serviceType()
        val dealer = deeplink.dealer()

        return when {
            dealer != null && serviceType != null && car != null -> {
                submitCar(car)
                submitServiceType(serviceType)
                submitDealer(dealer)
                createScreensList(Screens.cars(), Screens.type(), Screens.dealer(), Screens.date())
            }

            // Without a dealer the stack stops on the dealer screen so the user picks one there.
            serviceType != null && car != null -> {
                submitCar(car)
                submitServiceType(serviceType)
                createScreensList(Screens.cars(), Screens.type(), Screens.dealer())
            }

            car != null -> {
                submitCar(car)
                createScreensList(Screens.cars(), Screens.type())
            }

            // A service type without a car is still submitted, yet the stack is the same as for a
            // car alone.
            serviceType != null -> {
                submitServiceType(serviceType)
                createScreensList(Screens.cars(), Screens.type())
            }

            else -> listOf(Screens.cars())
        }
    }

    /**
     * Copies the varargs into a list that keeps the order they were passed in.
     */
    private fun createScreensList(vararg screens: Screen): List<Screen> = screens.toList()
}
