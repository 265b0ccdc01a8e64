/*
 * Fetches the user's cars, drops archived ones and converts each remaining response into a
 * CarBrief with CarResponseConverter.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter

class GetMyCarsActive @Inject constructor(
    private val api: MainApi,
    private val carResponseConverter: CarResponseConverter
): UseCase<List<CarBrief>, Any?>() {

    /**
     * Params are ignored. When data is null, the safe calls skip both filtering and conversion, so
     * the mapped value is null.
     */
    override fun buildUseCaseObservable(params: Any?): Single<List<CarBrief>> {
        return api.getMyCars()
            .map { response ->
                response.data
                    ?.filter { !it.archived }
                    ?.convertList(carResponseConverter)
            }
    }
}
