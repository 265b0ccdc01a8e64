/*
 * Fetches the dealers for selling a car, and fails at once when no brand is given.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.model.Brand

class SaleCarDealers @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Dealer>, SaleCarDealers.Params>() {
    class Params(val brand: Brand?)

    /**
     * The brand only gates the call: null gives one default failure item with no request, and any
     * other brand requests dealers with the fixed argument 0, turning null data into an empty
     * list.
     */
    override suspend fun run(params: Params): Flow<Resource<List<Dealer>>> = when (params.brand) {
        null -> flowOf(Resource.Error<List<Dealer>>(Failure.default()))
        else -> execute { api.getDealersSaleCar(0).data.orEmpty() }
    }

}
