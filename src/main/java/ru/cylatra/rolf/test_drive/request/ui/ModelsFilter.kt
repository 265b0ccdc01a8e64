package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.Model

/**
 * With no car every model is kept; an empty list gives an empty result.
 */
internal class ModelsFilter {
    // With a car set, only its model is kept; the result is sorted by name
    suspend operator fun invoke(
        models: List<Model>,
        filteredCar: CatalogueCar?
    ): List<Model> = models.filter { if (filteredCar != null && filteredCar.modelName != it.name) false else true }
        .sortedWith(ModelNameComparator())

}
