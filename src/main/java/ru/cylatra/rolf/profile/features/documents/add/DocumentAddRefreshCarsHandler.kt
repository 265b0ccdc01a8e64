/*
 * Passes a car-list resource straight to the viewmodel's handle method and returns whatever that
 * call returns.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class DocumentAddRefreshCarsHandler(private val viewmodel: DocumentAddViewmodel) {
    suspend operator fun invoke(resource: Resource<List<Car>>) =
        viewmodel.handle(resource)
}
