/*
 * Fetches the service packages offered for a model of a brand in a city, mapping the API response
 * to its data list.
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

class MTServicePackages @Inject constructor(
        private val api: MainApi
) : UseCase<List<MTServicePackage>, MTServicePackages.Params>() {

    class Params(
            val city: MTCity,
            val brand: MTBrand,
            val model: MTModel
    )

    /**
     * Only the three ids are sent; a null params throws a NullPointerException at !!.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<MTServicePackage>> =
            api
                    .getMTServicePackages(params!!.city.id, params.brand.id, params.model.id)
                    .map { it.data }
}
