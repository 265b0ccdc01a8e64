/*
 * Deletes the price subscription of a catalogue car, identified by its VIN, and emits the Boolean
 * data of the response.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class DeleteCarSubsribe @Inject constructor(private val api: MainApi) :
    UseCase<Boolean, DeleteCarSubsribe.Params>() {

    /**
     * Unlike the other use cases here, params is non-null, so only the car's VIN is sent.
     */
    override fun buildUseCaseObservable(params: Params): Single<Boolean> {
        return api.deletePriceSubscription(params.car.vin).map { it.data }
    }

    class Params(val car: CatalogueCar)

}
