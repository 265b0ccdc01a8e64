/*
 * Loads tow-truck body types only while the applied list is empty, so an existing list is kept.
 */
package ru.cylatra.rolf.fastservice.model

class TowTruckBodyTypesLoader(private val model: NewServiceRequestViewModel) {
    suspend fun invoke() {
        if (model.applyBodyType.value.isEmpty()) model._applyBodyType.value =
            model.bodyTypeInteractor.getTowTruckBodyTypes()
    }
}
