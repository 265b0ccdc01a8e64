/*
 * Retrieves the years available for a model under a chosen service package in a city and brand,
 * through MainApi's getMTModelYears, and returns the response's data list.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.MTBrand
import ru.cylatra.rolf.main.api.responses.data.MTCity
import ru.cylatra.rolf.main.api.responses.data.MTModel
import ru.cylatra.rolf.main.api.responses.data.MTServicePackage
import ru.cylatra.rolf.main.api.responses.data.MTYear

class MTYears @Inject constructor(
        private val api: MainApi
) : UseCase<List<MTYear>, MTYears.Params>() {

    class Params(
            val city: MTCity,
            val brand: MTBrand,
            val model: MTModel,
            val sp: MTServicePackage
    )

    /**
     * The service package id is passed along with the city, brand and model ids, so the years
     * returned depend on the package; a null params throws at !!.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<MTYear>> =
            api
                    .getMTModelYears(
                            params!!.city.id,
                            params.brand.id,
                            params.model.id,
                            params.sp.id
                    )
                    .map { it.data }
}
