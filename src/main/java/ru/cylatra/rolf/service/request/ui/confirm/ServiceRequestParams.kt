/*
 * Groups the chosen car, service type, dealer and master-with-time into one read-only holder; as a
 * plain class, two instances compare by identity.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.MasterDate

class ServiceRequestParams(
    val selectedCar: Car,
    val selectedServiceType: ServiceType,
    val selectedDealer: Dealer,
    val selectedMasterAndTime: MasterDate,
)
