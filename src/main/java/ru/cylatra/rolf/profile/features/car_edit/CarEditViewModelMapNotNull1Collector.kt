/*
 * Fills the car edit view model's type, brand, model, generation and configuration values from the
 * car in each incoming resource. It then forwards that car downstream if there is one, so the form
 * state is set before any collector sees the car.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class CarEditViewModelMapNotNull1Collector<T> (
    private val collector: FlowCollector<Car>,

    private val viewModel: CarEditViewModel) : FlowCollector<T>
{

    override suspend fun emit(value: T)
    {
        // The cast throws if an emitted value is not a Resource or its data is not a Car.
        val data = (value as Resource<*>).data as Car?

        // The edit form is filled even when no car came back; only a loaded car is passed on
        viewModel.mCarType.value =
            false to CarType.list().firstOrNull { data?.brand?.typeCode == it.key }

        viewModel.mBrand.value =
            false to data?.brand

        viewModel.mModel.value =
            false to Model.with(data?.carModel)

        viewModel.mGeneration.value =
            false to Generation(
                data?.generationId ?: 0,
                data?.generationName,
                data?.brand?.id ?: 0,
                data?.carModel?.id ?: 0
            )

        viewModel.mConfiguration.value =
            false to Configuration(
                data?.configurationId ?: 0,
                data?.techConfigurationName,
                data?.carModel?.id ?: 0,
                data?.brand?.id ?: 0
            )

        if (data != null)
            collector.emit(data)
    }
}
