package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Brand

/**
 * старый метод, который возвращает дилеров на услугу
 */
class Dealers @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Dealer>, Dealers.Params?>() {

    /**
     * Without a brand no request is made, and a single Error with the default failure is emitted
     * instead.
     */
    override suspend fun run(params: Params?) =
        if (params!!.brand != null) execute {
            // hidden is always 0; a null type or subType sends null ids. A missing list becomes
            // empty, not an error.
            api.getOldDealers(
                id = params.brand.id,
                type = params.type?.departmentId, //id отдела
                typeId = params.type?.id, //id услуги
                subtypeId = params.subType?.id, //id подуслуги
                hidden = 0
            ).data.orEmpty()
        } else flowOf(Resource.Error(Failure.default()))

    class Params(
        val brand: Brand?,
        val type: ServiceType?,//услуга
        val subType: ServiceSubtype?//подуслуга
    )
}
