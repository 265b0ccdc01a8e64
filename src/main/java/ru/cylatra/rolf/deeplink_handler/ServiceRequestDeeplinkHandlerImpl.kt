/*
 * Takes the launch extras and looks for a Deeplink parcelled under "deeplink". When that Deeplink
 * is a ServiceRequest, it hands the link and whichever car, service type and dealer it can derive
 * to the callbacks given at construction. It then returns the screens to open for the request
 * flow. Every other input, including null extras, yields only the car screen.
 */
package ru.cylatra.rolf.deeplink_handler

import android.os.Bundle

import com.github.terrakok.cicerone.Screen

import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.Screens

class ServiceRequestDeeplinkHandlerImpl(
    val submitDeeplink: (Deeplink) -> Unit,
    val submitCar: (Car) -> Unit,
    val submitServiceType: (ServiceType) -> Unit,
    val submitDealer: (Dealer) -> Unit
) : ServiceRequestDeeplinkHandler {

    override fun handleServiceRequest(intentExtras: Bundle?): List<Screen> {
        if (intentExtras == null) return listOf(Screens.cars())
        if (intentExtras.containsKey("deeplink")) {
            val newDeeplink = intentExtras.getParcelable<Deeplink>("deeplink")
            // Only a ServiceRequest counts here. For such a link, submitDeeplink runs before
            // anything is derived from it, even if none of car, service type or dealer can be
            // resolved.
            if (newDeeplink is Deeplink.ServiceRequest) {
                submitDeeplink(newDeeplink)
                return handleServiceRequestDeeplink(newDeeplink)
            }
            return listOf(Screens.cars())
        } else return listOf(Screens.cars())
    }

    private fun handleServiceRequestDeeplink(deeplink: Deeplink.ServiceRequest): List<Screen> {
        val car = deeplink.car()
        val serviceType = deeplink.serviceType()
        val dealer = deeplink.dealer()

        // The branches are checked top down, so the most complete combination wins. A dealer is
        // submitted only when the car and the service type are known too. For example, a car and a
        // dealer without a service type land in the car-only branch, which returns cars and type
        // and drops the dealer.
        return when {
            
            dealer != null && serviceType != null && car != null -> {
                submitCar(car)
                submitServiceType(serviceType)
                submitDealer(dealer)
                createScreensList(Screens.cars(), Screens.type(), Screens.dealer(), Screens.date())
            }
            
            serviceType != null && car != null -> {
                submitCar(car)
                submitServiceType(serviceType)
                createScreensList(Screens.cars(), Screens.type(), Screens.dealer())
            }
            
            // With only a car known, the flow lands on the type screen, with the car screen
            // behind it as in the other branches.
            car != null -> {
                submitCar(car)
                createScreensList(Screens.cars(), Screens.type())
            }
            
            // Even without a car, the stack starts with the car screen, so going back from type
            // reaches car selection.
            serviceType != null -> {
                submitServiceType(serviceType)
                createScreensList(Screens.cars(), Screens.type())
            }
            
            else -> listOf(Screens.cars())
        }
    }

    /**
     * Copies the vararg array into a List in argument order. The first screen is the bottom of the
     * stack.
     */
    private fun createScreensList(vararg screens: Screen): List<Screen> {
        return screens.toList()
    }
}
