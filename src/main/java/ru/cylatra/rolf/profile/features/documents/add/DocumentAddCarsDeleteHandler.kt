/*
 * Forwards each car-list resource from the deletion flow, unchanged, to the viewmodel's handle
 * method.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class DocumentAddCarsDeleteHandler(private val viewmodel: DocumentAddViewmodel) {
    suspend operator fun invoke(resource: Resource<List<Car>>) {
        viewmodel.handle(resource)
    }
}
