/*
 * Reacts to a failed vehicle check by VIN by asking the view model to send a report for that same
 * VIN.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

suspend fun CarAddRedesignViewModel.vehiclesCheckByVinErrorHandler(
    vinNumber: String,
    error: Resource.Error<AutotekaCharacteristics>
) {
    this.sendReportByVin(vinNumber)
}
