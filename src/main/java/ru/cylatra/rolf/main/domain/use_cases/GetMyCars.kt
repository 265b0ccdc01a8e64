/*
 * Loads the user's cars from MainApi and converts only the non-archived ones to CarBrief.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter

class GetMyCars @Inject constructor(
    private val api: MainApi,
    private val carResponseConverter: CarResponseConverter
) : UseCase<List<CarBrief>, Any?>() {
    override fun buildUseCaseObservable(params: Any?): Single<List<CarBrief>> {
        // No error fallback here, unlike GetBrandsAndCars; a null data field makes map return
        // null, which RxJava 2 signals as an error.
        return api.getMyCars()
            .map { it.data?.let { data -> data.filter { !it.archived }.convertList(carResponseConverter) } }
    }

}
