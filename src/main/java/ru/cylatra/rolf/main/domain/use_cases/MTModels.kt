/*
 * Loads the models available for a given city and brand through MainApi, returning just the list
 * held in the response's data field.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.MTBrand
import ru.cylatra.rolf.main.api.responses.data.MTCity
import ru.cylatra.rolf.main.api.responses.data.MTModel

class MTModels @Inject constructor(
        private val api: MainApi
) : UseCase<List<MTModel>, MTModels.Params>() {

    class Params(
            val city: MTCity,
            val brand: MTBrand
    )

    /**
     * A null params throws at !! before any request is built.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<MTModel>> =
            api
                    .getMTModels(params!!.city.id, params.brand.id)
                    .map { it.data }
}
