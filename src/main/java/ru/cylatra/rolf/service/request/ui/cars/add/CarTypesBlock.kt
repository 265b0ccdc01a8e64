/*
 * Emits the list from CarType.list() once into the LiveData builder scope.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<List<CarType>>.carTypesBlock() {
    emit(CarType.list())
}
