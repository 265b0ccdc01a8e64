/*
 * Collects an Autoteka characteristics lookup and, on success, builds AddCarRepository.Params from
 * its data, with missing brand, model or year set to 0, then collects the addCar flow. On a lookup
 * error it calls onFinish and raises the Autoteka error flag only when the state number validates.
 * When addCar succeeds, onFinish runs and the garage is refreshed. The lookup's data is then
 * published, so the second flow runs only inside the first flow's success branch.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.model.CarConfirmationSource
import ru.cylatra.rolf.service.request.domain.AddCarRepository

internal class AutotekaResourceCollector(
    private val viewModel: NewServiceRequestViewModel,
    private val onFinish: () -> Unit,
    private val regNumber: String
) : FlowCollector<Resource<AutotekaCharacteristics?>> {

    override suspend fun emit(resource: Resource<AutotekaCharacteristics?>) {
        viewModel.handle(
            resource = resource,
            doOnError = {
                onFinish()
                if (viewModel.stateNumberValidator.isValid()) {
                    // An invalid state number gets no Autoteka error flag, though onFinish has
                    // already run.
                    viewModel.mErrorAutoteka.postValue(true)
                }
            },
            doOnSuccess = { autoteka ->
                // brand id, model id, year, vin, reg number, mileage, three unset fields, confirmation source
                val params = AddCarRepository.Params(
                    autoteka.data?.brand?.id ?: 0,
                    autoteka.data?.model?.id ?: 0,
                    autoteka.data?.year ?: 0,
                    autoteka.data?.vin,
                    regNumber,
                    autoteka.data?.mileage,
                    null,
                    null,
                    null,
                    CarConfirmationSource.AUTOTEKA.code
                )
                viewModel.addCar(params).collect(object : FlowCollector<Resource<Boolean?>> {
                    // Only a success branch is passed to handle for the addCar result.
                    override suspend fun emit(value: Resource<Boolean?>) {
                        viewModel.handle(
                            resource = value,
                            doOnSuccess = {
                                onFinish()
                                it.data?.let {
                                    // The refresh runs only when the addCar result holds non-null
                                    // data. Inside the updateCars callback, the outer lookup's
                                    // characteristics are posted and the error flag is cleared.
                                    viewModel.updateCars {
                                        viewModel.mAutotekaCharacteristics.postValue(resource.data)
                                        viewModel.mErrorAutoteka.postValue(false)
                                    }
                                }
                            }
                        )
                    }
                })
            })
    }
}
