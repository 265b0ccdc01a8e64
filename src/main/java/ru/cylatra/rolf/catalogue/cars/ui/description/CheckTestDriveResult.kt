package ru.cylatra.rolf.catalogue.cars.ui.description

import ru.cylatra.rolf.main.api.responses.data.TestDriveCar
import ru.cylatra.rolf.core.data.Resource

// Reports whether a test drive car with the current car's model exists
class CheckTestDriveResult(
    private val result: (availableTestDrive: Boolean) -> Unit,
    private val model: CarDescriptionViewModel
) {
    suspend operator fun invoke(resourceTestDrive: Resource.Success<List<TestDriveCar>>) {
        // Null data gives false, and a current car without a model name matches only unnamed test
        // cars.
        val isExist = (resourceTestDrive.data?.find {
            it.modelName == model.car.value?.modelName
        }) != null
        result.invoke(isExist)
    }
}
