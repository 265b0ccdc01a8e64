/*
 * Emits CarType.listTestDrive() as one value into the given LiveData builder scope on each call.
 */
package ru.cylatra.rolf.test_drive.request.ui

import androidx.lifecycle.LiveDataScope
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class CarTypesEmitter {

    suspend operator fun invoke(emitter: LiveDataScope<List<CarType>>) {
        emitter.emit(CarType.listTestDrive())
    }
}
