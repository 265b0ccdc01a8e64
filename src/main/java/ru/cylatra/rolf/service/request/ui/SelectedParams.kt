/*
 * Bundles car, service type, dealer and master date into ServiceRequestParams.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestParams

/**
 * All four arguments are non-null and passed in the same order.
 */
internal fun selectedParams(car: Car, serviceType: ServiceType, dealer: Dealer, masterDate: MasterDate) = ServiceRequestParams(car, serviceType, dealer, masterDate)
