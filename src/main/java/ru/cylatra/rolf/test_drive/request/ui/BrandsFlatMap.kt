/*
 * Forwards everything the viewmodel's testDriveBrands flow emits for the given car type into the
 * caller's collector; emitAll suspends until that brand flow completes.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.test_drive.request.domain.TestDriveBrands

internal class BrandsFlatMap(
    private val viewmodel: TestDriveRequestViewmodel
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun <T> invoke(collector: FlowCollector<T>, type: CarType) {
        collector.emitAll(viewmodel.testDriveBrands(TestDriveBrands.Params(type)) as Flow<T>)
    }

}
