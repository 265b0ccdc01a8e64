/*
 * Collects test drive car lists and hands each resource to the view model's handle, passing a
 * fresh CheckTestDriveResult as the success action, so the callback learns whether the current
 * car's model is listed.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.TestDriveCar

// Passes each test drive resource to the view model's handler
private class CheckTestDriveCollector(
    private val model: CarDescriptionViewModel,
    private val result: (availableTestDrive: Boolean) -> Unit
) : FlowCollector<Resource<List<TestDriveCar>>> {
    @Suppress("ThrowableNotThrown")
    override suspend fun emit(value: Resource<List<TestDriveCar>>) {
        model.handle(value, doOnSuccess = CheckTestDriveResult(result, model)::invoke)
    }
}
