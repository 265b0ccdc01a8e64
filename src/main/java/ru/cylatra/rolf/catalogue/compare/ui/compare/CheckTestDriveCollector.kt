/*
 * Reports through a callback whether a car's model is among the test-drive cars.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.TestDriveCar

internal class CheckTestDriveCollector(
    private val model: NewCatalogCarsViewModel,
    private val result: (Boolean) -> Unit,
    private val car: CatalogueCar?
) : FlowCollector<Resource<List<TestDriveCar>>> {
    override suspend fun emit(value: Resource<List<TestDriveCar>>) {
        // result gets false when data is null; a null car matches only entries whose modelName is
        // null.
        model.handle(value) { success ->
            result(success.data?.firstOrNull { it.modelName == car?.modelName } != null)
        }
    }

}
