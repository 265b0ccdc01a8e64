/*
 * Combines car brand, dealer and service type into a triple, ignoring the event argument.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car

/**
 * Only the car's brand is kept, not the whole car.
 */
internal fun mastersTriple(car: Car, dealer: Dealer, serviceType: ServiceType, event: Event<*>) = Triple(car.brand, dealer, serviceType)
