/*
 * Loads the brands for a chosen city from the API by the city's id and returns the response's data
 * list.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.MTBrand
import ru.cylatra.rolf.main.api.responses.data.MTCity

class MTBrands @Inject constructor(private val api: MainApi) :
    UseCase<List<MTBrand>, MTBrands.Params?>() {

    class Params(val city: MTCity)

    /**
     * Params is nullable in the signature but required here: null makes !! throw
     * NullPointerException.
     */
    override fun buildUseCaseObservable(params: Params?): Single<List<MTBrand>> =
        api.getMTBrands(params!!.city.id).map { it.data }
}
