/*
 * Bundles a car with its service type and subtype into one Triple, in that fixed order.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car

fun toCarTriple(car: Car, type: ServiceType, subtype: ServiceSubtype): Triple<Car, ServiceType, ServiceSubtype> =
    Triple(car, type, subtype)
